package app.core;

/**
 * CallbackUtil 回调工具类
 */
public final class FfmpegCallbackUtil {

    /**
     * 忽略
     *
     * @param callback 回调
     */
    public static void ignore(FfmpegHelper.FfmpegCallback callback) {

    }
}
