/*
 * Compresses an image file into a new file and returns the new file's absolute path, or an empty
 * string on any failure. The shorter overloads only fill in defaults: the picture temp directory
 * from StoragePaths, a 1280 by 1280 bound, and WEBP for compressToWebp.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.utils.DateUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {

    public static String compressToWebp(Context context, String sourcePath) {
        return compressImage(context, sourcePath, StoragePaths.getPictureTempDir(), Bitmap.CompressFormat.WEBP);
    }

    public static String compressImage(Context context, String sourcePath, Bitmap.CompressFormat format) {
        return compressImage(context, sourcePath, StoragePaths.getPictureTempDir(), format);
    }

    public static String compressImage(Context context, String sourcePath, String outputDir, Bitmap.CompressFormat format) {
        return compressImage(context, sourcePath, 1280f, 1280f, outputDir, format);
    }

    public static String compressImage(Context context, String sourcePath, float maxWidth, float maxHeight, String outputDir, Bitmap.CompressFormat format) {
        // A source path that fails d0_2.f0 returns an empty string before any work is done.
        if (!FileUtils.isFileExists(sourcePath)) {
            return "";
        }

        // Each output name is built by DateUtils.getCreateFileName with the IMG_CMP_ prefix, and
        // it is written to outputDir in the requested format.
        File outputFile;
        try {
            outputFile = new Compressor(context)
                    .setMaxWidth((int) maxWidth)
                    .setMaxHeight((int) maxHeight)
                    .setCompressFormat(format)
                    .setDestinationDirectoryPath(outputDir)
                    .compressToFile(new File(sourcePath), DateUtils.getCreateFileName("IMG_CMP_") + "." + format.name().toLowerCase());
        } catch (IOException | RuntimeException e) {
            return "";
        }

        // Failure is signalled by an empty string, never by null, so callers should test isEmpty
        // rather than check for null.
        return FileUtils.isFileExists(outputFile) ? outputFile.getAbsolutePath() : "";
    }
}
