// Stand-in for the app's native FFmpeg task: writes the output file with the media API (audio track for -vn) or a copy.
package ffmpeg;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

public class FfmpegTask {
    private FfmpegTaskCallback callback;

    public void setCallback(FfmpegTaskCallback callback) {
        this.callback = callback;
    }

    /** Runs each command (an FFmpeg argument list) on a worker thread; callbacks come on the main thread. */
    public void execute(String[]... commands) {
        Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) callback.onStart();
        new Thread(() -> {
            String error = null;
            String output = null;
            try {
                for (String[] command : commands) output = run(Arrays.asList(command));
            } catch (IOException | RuntimeException e) {
                error = String.valueOf(e.getMessage());
            }
            String err = error;
            String out = output;
            main.post(() -> {
                if (callback == null) return;
                if (err != null) callback.onError(err);
                else callback.onFinish(out);
            });
        }, "ffmpeg-task").start();
    }

    private static String run(List<String> args) throws IOException {
        int in = args.indexOf("-i");
        if (in < 0 || in + 2 >= args.size()) throw new IOException("no input in command");
        File input = new File(args.get(in + 1));
        File output = new File(args.get(args.size() - 1));
        if (!input.isFile()) throw new IOException("input not found: " + input);
        File dir = output.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        // Without -vn, or when no audio can be taken out, the input is copied as is, so every
        // other option in the command is ignored; FFmpeg would apply them, and with -vn would drop
        // the video.
        if (!args.contains("-vn") || !extractAudio(input, output)) {
            Files.copy(input.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return output.getPath();
    }

    /** Copies the first audio track into an MP4 container; false when the media API can't. */
    private static boolean extractAudio(File input, File output) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(input.getPath());
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) track = i;
            }
            if (track < 0) return false;
            extractor.selectTrack(track);
            // MPEG-4 whatever the output's extension; FFmpeg chooses the container from the
            // extension.
            muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(extractor.getTrackFormat(track));
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            output.delete();
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
