// Stands in for uCrop's crop screen (com.yalantis.ucrop): crops the centre of the image to the requested
// aspect ratio (the whole image when none is given), writes it to the output Uri and returns RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap image;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) throw new IOException("not an image: " + source);
            int width = image.getWidth();
            int height = image.getHeight();
            float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (x > 0 && y > 0) {
                if (width * y > height * x) width = Math.max(1, Math.round(height * x / y));
                else height = Math.max(1, Math.round(width * y / x));
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            String format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
            boolean isFile = "file".equals(output.getScheme());
            if (isFile) {
                File parent = new File(output.getPath()).getParentFile();
                if (parent != null) parent.mkdirs();
            }
            try (OutputStream out = isFile ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
            }
            // Only the output Uri goes back; uCrop also returns the crop's aspect ratio, size and
            // offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            // A failure gives RESULT_CANCELED with no extra; uCrop returns its own error code with
            // the Throwable.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
