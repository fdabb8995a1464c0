// Stand-in for the app's FFmpeg wrapper callback (native FFmpeg is not available).
package ffmpeg;

public interface FfmpegTaskCallback {
    void onStart();

    void onProgress(Integer percentage);

    void onCancel();

    void onError(String errMsg);

    void onFinish(String msg);
}
