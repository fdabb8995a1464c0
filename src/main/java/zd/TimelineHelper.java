// Timeline arithmetic for the trim screen: the edit resolution of a source file and pixel/microsecond conversions.
package zd;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.meicam.sdk.NvsVideoResolution;

/**
 * The single shared instance holds no state, so every method's result depends only on its
 * arguments.
 */
public final class TimelineHelper {
    private static final TimelineHelper INSTANCE = new TimelineHelper();
    private static final int MAX_SIDE = 1280;

    public static TimelineHelper getInstance() {
        return INSTANCE;
    }

    /** The file's size (rotation applied, 720x1280 when unreadable), scaled to at most 1280 on the long side, width a multiple of 4 and height of 2. */
    public NvsVideoResolution getVideoEditResolution(String path) {
        int width = 0;
        int height = 0;
        // With inJustDecodeBounds set, only the dimensions are read. A file that is not a
        // decodable image leaves outWidth at zero or below, so the size is read from video
        // metadata instead.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth > 0) {
            width = bounds.outWidth;
            height = bounds.outHeight;
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                // A clip stored at 90 or 270 degrees has its frame on its side, so width and
                // height are swapped to match the shape it is displayed in.
                int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                if (rotation == 90 || rotation == 270) {
                    int swap = width;
                    width = height;
                    height = swap;
                }
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        // A missing or non-numeric metadata value parses to 0 and falls back to 720x1280 here, as
        // does a failed retriever.
        if (width <= 0 || height <= 0) {
            width = 720;
            height = 1280;
        }
        // The scale only ever shrinks. For 1920x1080 it is 1280/1920, giving 1280x720, while a
        // 640x480 source keeps a scale of 1.
        float scale = Math.min(1f, MAX_SIDE * 1f / Math.max(width, height));
        NvsVideoResolution resolution = new NvsVideoResolution();
        // The width is rounded down to a multiple of 4 and the height to a multiple of 2, with
        // floors of 4 and 2. For example, 723x1279 has a scale of 1 and becomes 720x1278.
        resolution.imageWidth = Math.max(4, Math.round(width * scale) / 4 * 4);
        resolution.imageHeight = Math.max(2, Math.round(height * scale) / 2 * 2);
        return resolution;
    }

    public long lengthToDuration(int length, double pixelPerMicrosecond) {
        // The division is rounded half up, so 150 px at 0.001 px/µs gives 150000 µs. A rate of
        // zero or below returns 0 instead of dividing.
        return pixelPerMicrosecond <= 0 ? 0 : (long) Math.floor(length / pixelPerMicrosecond + 0.5);
    }

    public int durationToLength(long duration, double pixelPerMicrosecond) {
        // This is the inverse, also rounded half up: 150000 µs at 0.001 px/µs gives 150 px, and a
        // rate of zero gives 0.
        return (int) Math.floor(duration * pixelPerMicrosecond + 0.5);
    }

    /**
     * Null or non-numeric metadata becomes 0, which the caller treats as an unknown size.
     */
    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
