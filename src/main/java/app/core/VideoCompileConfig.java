// Encoder settings for timeline export: no fixed bitrate, no HEVC, no colour transfer, operating rate on.
package app.core;

/**
 * One shared instance holds final fields, so every getter returns a fixed value. A different
 * setting means editing the field's initializer.
 */
public class VideoCompileConfig {
    private static final VideoCompileConfig INSTANCE = new VideoCompileConfig();

    private final double bitrate = 0;
    private final boolean compileFlagEnabled = false;
    private final boolean supportHevc = false;
    private final int colorTransferType = 0;
    private final String colorTransferValue = "";
    private final boolean useOperatingRate = true;

    /**
     * The instance is created when the class loads, and every call returns that same object.
     */
    public static VideoCompileConfig getInstance() {
        return INSTANCE;
    }

    public double getBitrate() {
        return bitrate;
    }

    public boolean isCompileFlagEnabled() {
        return compileFlagEnabled;
    }

    public boolean isSupportHevc() {
        return supportHevc;
    }

    public int getColorTransferType() {
        return colorTransferType;
    }

    public String getColorTransferValue() {
        return colorTransferValue;
    }

    /**
     * Unlike the other boolean getters, this one is named with get rather than is. Callers must
     * use that exact name.
     */
    public boolean getUseOperatingRate() {
        return useOperatingRate;
    }
}
