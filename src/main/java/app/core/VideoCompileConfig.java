// Export settings TimelineCompiler hands to the video engine: default bitrate, H.264, standard colour transfer.
package app.core;

public final class VideoCompileConfig {
    private static final VideoCompileConfig INSTANCE = new VideoCompileConfig();

    public static VideoCompileConfig getInstance() {
        return INSTANCE;
    }

    /** Megabits per second; 0 lets the engine choose. */
    public double getBitrate() {
        return 0;
    }

    public boolean isCompileFlagEnabled() {
        return false;
    }

    public boolean isSupportHevc() {
        return false;
    }

    public int getColorTransferType() {
        return 0;
    }

    public String getColorTransferValue() {
        return "";
    }

    public boolean getUseOperatingRate() {
        return true;
    }
}
