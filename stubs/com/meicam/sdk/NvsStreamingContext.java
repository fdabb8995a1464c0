// Stand-in for the Meicam SDK's engine: in-memory timelines, compile copies the first clip's file, no playback.
package com.meicam.sdk;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Hashtable;
import java.util.List;

public class NvsStreamingContext {
    private static NvsStreamingContext instance;

    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;

    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
    }

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface SeekingCallback {
        void onSeekingTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    public static synchronized NvsStreamingContext getInstance() {
        // Created on first use, whereas the real getInstance gives null until the context has been
        // initialised with a license.
        if (instance == null) instance = new NvsStreamingContext();
        return instance;
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoRes, NvsRational fps, NvsAudioResolution audioRes) {
        // The frame rate and audio resolution are dropped.
        return new NvsTimeline(videoRes);
    }

    /** A 720x1280 timeline of the installed template's footages, each clip read from the file given for its footage id; null when a footage has no file. */
    public NvsTimeline createTimeline(String templateId, List<templateFootageInfo> footages) {
        List<NvsAssetPackageManager.NvsTemplateFootageDesc> descs = assetPackageManager.getTemplateFootages(templateId);
        if (descs.isEmpty()) return null;
        NvsVideoResolution res = new NvsVideoResolution();
        res.imageWidth = 720;
        res.imageHeight = 1280;
        NvsTimeline timeline = new NvsTimeline(res);
        NvsVideoTrack track = timeline.appendVideoTrack();
        for (NvsAssetPackageManager.NvsTemplateFootageDesc desc : descs) {
            String path = null;
            for (templateFootageInfo info : footages) if (desc.id.equals(info.footageId)) path = info.filePath;
            if (path == null) return null;
            NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo clip = desc.correspondingClipInfos.get(0);
            track.appendClip(path, 0, clip.outpoint - clip.inpoint);
        }
        return timeline;
    }

    public NvsAVFileInfo getAVFileInfo(String path) {
        if (path == null || !new File(path).isFile()) return null;
        long durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) durationMs = Long.parseLong(value);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        return new NvsAVFileInfo(durationMs * 1000);
    }

    public boolean connectTimelineWithLiveWindowExt(NvsTimeline timeline, NvsLiveWindowExt liveWindow) {
        return timeline != null && liveWindow != null;
    }

    /** The stopped state: the stand-in never plays. */
    public int getStreamingEngineState() {
        return 0;
    }

    public boolean playbackTimeline(NvsTimeline timeline, long start, long end, int videoSizeMode, boolean preload, int flags) {
        // Nothing plays, unlike the real engine, which plays the range in the connected window.
        return false;
    }

    public boolean seekTimeline(NvsTimeline timeline, long position, int videoSizeMode, int flags) {
        if (timeline == null) return false;
        // Only the stored position moves; the real engine also renders the frame at that position.
        timeline.position = position;
        return true;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        return timeline == null ? 0 : timeline.position;
    }

    public void pausePlayback() {
    }

    public void stop() {
    }

    public void stop(int flags) {
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
    }

    public void setCustomCompileVideoHeight(int height) {
    }

    /**
     * Writes outputPath from the source file of the timeline's first clip; the callbacks follow on the main thread.
     * Returns false, with no callback, when the timeline has no clip to read.
     */
    public boolean compileTimeline(NvsTimeline timeline, long start, long end, String outputPath, int resolutionGrade, int bitrateGrade, int flags) {
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(0);
        NvsVideoClip clip = track == null ? null : track.getClipByIndex(0);
        if (clip == null || clip.filePath == null || outputPath == null) return false;
        boolean written;
        try {
            File output = new File(outputPath);
            if (output.getAbsoluteFile().getParentFile() != null) output.getAbsoluteFile().getParentFile().mkdirs();
            // The start and end, the grades, flags, compile settings, other clips and effects are
            // all ignored, so the output is the source file unchanged, unlike the real engine,
            // which renders the timeline.
            Files.copy(new File(clip.filePath).toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
            written = true;
        } catch (IOException | RuntimeException e) {
            written = false;
        }
        boolean ok = written;
        main.post(() -> {
            if (ok) {
                if (compileCallback != null) compileCallback.onCompileProgress(timeline, 100);
                if (compileCallback != null) compileCallback.onCompileFinished(timeline);
                if (compileCallback2 != null) compileCallback2.onCompileCompleted(timeline, false);
            } else if (compileCallback != null) {
                compileCallback.onCompileFailed(timeline);
            }
        });
        return true;
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    /**
     * Dropped, so none of the playback, seeking or engine callbacks is ever called.
     */
    public void setPlaybackCallback(PlaybackCallback callback) {
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
    }

    public void setSeekingCallback(SeekingCallback callback) {
    }

    public void setStreamingEngineCallback(StreamingEngineCallback callback) {
    }
}
