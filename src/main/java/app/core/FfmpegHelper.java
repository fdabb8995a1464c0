/*
 * Builds FFmpeg command lines to watermark a video or extract its audio, runs each one on a new
 * FfmpegTask, and relays the task's events to the caller's FfmpegCallback. Each method formats one
 * string, splits it on spaces into arguments, and runs them as a single command. Start, error and
 * progress are passed on when the callback is non-null, finish becomes onSuccess with the caller's
 * output path, and cancel is not passed on.
 */
package app.core;

import androidx.annotation.Nullable;

import ffmpeg.FfmpegTask;
import ffmpeg.FfmpegTaskCallback;

/**
 * FFmpeg命令包装类
 */
public class FfmpegHelper {

    /**
     * 添加图片水印
     *
     * @param videoPath  视频地址
     * @param imagePath  图片水印地址
     * @param outputPath 输出视频地址
     * @param callback   命令执行回调
     */
    public static void addWatermark(String videoPath, String imagePath, String outputPath, FfmpegCallback callback) {
        // scale2ref sizes the image against the video: its width becomes 0.38 of the video width,
        // and its height keeps the image's display aspect ratio. overlay then places it 10 pixels
        // from the right and bottom edges. For example, on a 1920-wide video the mark is 729.6
        // wide and its left edge is at 1920 - 729.6 - 10 = 1180.4.
        String cmd = String.format("-i %s -i %s -filter_complex [1][0]scale2ref=iw*0.38:ow/mdar[wm][src];[src][wm]overlay=main_w-overlay_w-10:main_h-overlay_h-10 %s", videoPath, imagePath, outputPath);
        FfmpegTask task = new FfmpegTask();
        task.setCallback(new FfmpegTaskCallback() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onError(@Nullable String errMsg) {
                // errMsg may be null and is passed on unchanged.
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onProgress(@Nullable Integer percentage) {
                // Null progress values are dropped, since unboxing one into onProgress(int) would
                // throw.
                if (callback != null && percentage != null) {
                    callback.onProgress(percentage);
                }
            }

            @Override
            public void onFinish(@Nullable String msg) {
                // Reports outputPath as the caller gave it; the task's msg is not passed on.
                if (callback != null) {
                    callback.onSuccess(outputPath);
                }
            }
        });
        // The whole command is split on every single space, so the three paths must contain no
        // spaces.
        task.execute(new String[][]{cmd.split(" ")});
    }

    /**
     * 视频提取音频
     *
     * @param videoPath  视频地址
     * @param outputPath 输出音频路径
     * @param callback   命令执行回调
     */
    public static void extractAudio(String videoPath, String outputPath, FfmpegCallback callback) {
        // -acodec copy keeps the audio stream without re-encoding and -vn drops the video, so the
        // extension of outputPath must suit the source's audio codec.
        String cmd = String.format("-i %s -acodec copy -vn %s", videoPath, outputPath);
        FfmpegTask task = new FfmpegTask();
        // 设置命令执行回调
        task.setCallback(new FfmpegTaskCallback() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onError(@Nullable String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onProgress(@Nullable Integer percentage) {
                if (callback != null && percentage != null) {
                    callback.onProgress(percentage);
                }
            }

            @Override
            public void onFinish(@Nullable String msg) {
                if (callback != null) {
                    callback.onSuccess(outputPath);
                }
            }
        });
        // 开始执行命令
        task.execute(new String[][]{cmd.split(" ")});
    }

    /**
     * Ffmpeg命令回调
     */
    public interface FfmpegCallback {

        /**
         * 开始执行命令回调
         */
        void onStart();

        /**
         * 执行输出百分比回调
         *
         * @param percentage 百分比
         */
        void onProgress(int percentage);

        /**
         * 执行成功回调
         *
         * @param videoPath 输出文件地址
         */
        void onSuccess(String videoPath);

        /**
         * 执行失败回调
         *
         * @param error 失败原因
         */
        void onFailure(String error);
    }
}
