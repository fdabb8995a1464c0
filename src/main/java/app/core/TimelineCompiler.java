/*
 * Encodes a range of an NvsTimeline to a video file through NvsStreamingContext, using settings
 * from VideoCompileConfig. compileTimeline delegates with a width level of 256 and the timeline's
 * own image height. compileTimelineWithSize stops any running compile, clears and rebuilds the
 * configuration (bitrate, HEVC encoder, color transfer and the operating-rate entry), then starts
 * the compile.
 */
package app.core;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.Hashtable;

/**
 * 剪辑工具包装类
 */
public class TimelineCompiler {
    /**
     * 合成视频到文件
     *
     * @param streamingContext 编译上下文
     * @param timeline         时间线
     * @param videoPath        视频文件地址
     */
    public static void compileTimeline(NvsStreamingContext streamingContext, NvsTimeline timeline, String videoPath, long previewTimelineStartDuration, long previewTimelineEndDuration) {
        // Because the height comes from the timeline, this call takes the custom-height branch
        // unless getVideoRes().imageHeight is -1.
        compileTimelineWithSize(streamingContext,timeline, videoPath, previewTimelineStartDuration, previewTimelineEndDuration, 256, timeline.getVideoRes().imageHeight);
    }

    /**
     * 合成视频到文件
     *
     * @param streamingContext 编译上下文
     * @param timeline         时间线
     * @param videoPath        视频文件地址
     * @param previewTimelineStartDuration        预览开始时间戳
     * @param previewTimelineEndDuration          预览结束时间戳
     * @param compileWidth     编译分辨率等级
     * @param compileHeight    编译视频高度
     */
    public static void compileTimelineWithSize(NvsStreamingContext streamingContext,
                                               NvsTimeline timeline,
                                               String videoPath,
                                               long previewTimelineStartDuration,
                                               long previewTimelineEndDuration,
                                               int compileWidth,
                                               int compileHeight) {
        // A null context or timeline, or an empty path, returns before the running compile is
        // stopped.
        if (null == streamingContext || null == timeline || videoPath.isEmpty()) {
            return;
        }

        // 停止编译以便重新编译
        streamingContext.stop();
        //重置编译参数
        streamingContext.setCompileConfigurations(null);
        // A bitrate of 0 leaves the bitrate key unset; any other value is multiplied by 1E06, so 8
        // becomes 8000000.0.
        double operatingRate = VideoCompileConfig.getInstance().getBitrate();

        Hashtable<String, Object> compileConfigurations = new Hashtable<>();
        int videoBitrate = VideoCompileConfig.getInstance().isCompileFlagEnabled() ? 1 : 0;
        // Bit 0x20 is always set, and bit 1 is added when isCompileFlagEnabled is true, giving
        // either 0x21 or 0x20.
        final int COMPILE_FLAG = videoBitrate | 0x20;
        if (operatingRate != 0) {
            compileConfigurations.put("bitrate", operatingRate * 1E06);
        }
        VideoCompileConfig lQVideoConstant = VideoCompileConfig.getInstance();
        new StringBuilder().append("compile supportHEVC:").append(lQVideoConstant.isSupportHevc());
        // The HEVC encoder is set only when supported, and the color transfer entry is added only
        // alongside it and only for a non-zero type.
        if (lQVideoConstant.isSupportHevc()) {
            compileConfigurations.put("video encoder name", "hevc");
            if (lQVideoConstant.getColorTransferType() != 0) {
                compileConfigurations.put("encorder color transfer", lQVideoConstant.getColorTransferValue());
                new StringBuilder().append("compile name:encorder color transfer value:").append(lQVideoConstant.getColorTransferValue());
            }
        }
        streamingContext.setCompileConfigurations(withOperatingRateConfig(compileConfigurations));

        // 开始编译
        if (compileHeight != -1) {
            // With a custom height, the resolution level is fixed at 256 and compileWidth is not
            // used; only a compileHeight of -1 passes compileWidth.
            streamingContext.setCustomCompileVideoHeight(compileHeight);
            streamingContext.compileTimeline(timeline, previewTimelineStartDuration, previewTimelineEndDuration, videoPath, 256, 2, COMPILE_FLAG);
        } else {
            streamingContext.compileTimeline(timeline, previewTimelineStartDuration, previewTimelineEndDuration, videoPath, compileWidth, 2, COMPILE_FLAG);
        }
    }

    public static Hashtable<String, Object> withOperatingRateConfig(Hashtable<String, Object> compileConfig) {
        // Copies into a new table, so the caller's table is never modified. A null input gives a
        // table holding only the operating-rate entry, and an existing entry under that key is
        // replaced.
        Hashtable<String, Object> hashtableETA = new Hashtable<>();
        if (compileConfig != null) {
            hashtableETA.putAll(compileConfig);
        }
        hashtableETA.put("use operating rate", VideoCompileConfig.getInstance().getUseOperatingRate());
        return hashtableETA;
    }
}
