// Stand-in for the Meicam SDK's asset package manager: a template package here is a text file, one footage a line (id type durationMicros).
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NvsAssetPackageManager {
    private static final int ERROR_WORKING = 1;
    private static final int ERROR_UNSUPPORTED = 6;

    private AssetPackageManagerCallback callback;
    private final Map<String, List<NvsTemplateFootageDesc>> installed = new HashMap<>();

    public interface AssetPackageManagerCallback {
        void onFinishAssetPackageInstallation(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);

        void onFinishAssetPackageUpgrading(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);
    }

    public static class NvsTemplateFootageCorrespondingClipInfo {
        public int trackIndex;
        public int clipIndex;
        public long inpoint;
        public long outpoint;
        public long trimIn;
        public long trimOut;
        public boolean needReverse;
    }

    public static class NvsTemplateFootageDesc {
        public String id;
        public int type;
        public boolean canReplace;
        public List<NvsTemplateFootageDesc> timelineClipFootages = new ArrayList<>();
        public List<NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new ArrayList<>();
    }

    public void setCallbackInterface(AssetPackageManagerCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads the package's footages and returns 0 with the package id (the file name without extension) in packageId;
     * an unreadable package answers "working" and then reports the failure to the callback on the main thread.
     */
    public int installAssetPackage(String filePath, String licensePath, int type, boolean synchronous, StringBuilder packageId) {
        String id = filePath == null ? "" : new File(filePath).getName().replaceFirst("\\.[^.]*$", "");
        List<NvsTemplateFootageDesc> footages = read(filePath);
        // The synchronous flag and the license are ignored: success returns 0 at once with no
        // callback, while the real manager, installing asynchronously, reports success through
        // onFinishAssetPackageInstallation as well.
        if (footages != null) {
            installed.put(id, footages);
            packageId.append(id);
            return 0;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onFinishAssetPackageInstallation(id, filePath, type, ERROR_UNSUPPORTED);
        });
        return ERROR_WORKING;
    }

    /** Each footage fills one clip of track 0, the clips laid end to end. */
    private static List<NvsTemplateFootageDesc> read(String filePath) {
        List<NvsTemplateFootageDesc> footages = new ArrayList<>();
        long at = 0;
        try {
            for (String line : Files.readAllLines(new File(filePath).toPath())) {
                String[] f = line.trim().split("\\s+");
                // A line with fewer than three fields is skipped, but a type or duration that
                // isn't a number makes the whole package unreadable.
                if (f.length < 3) continue;
                NvsTemplateFootageDesc desc = new NvsTemplateFootageDesc();
                desc.id = f[0];
                desc.type = Integer.parseInt(f[1]);
                desc.canReplace = true;
                NvsTemplateFootageCorrespondingClipInfo clip = new NvsTemplateFootageCorrespondingClipInfo();
                clip.clipIndex = footages.size();
                clip.inpoint = at;
                clip.outpoint = at + Long.parseLong(f[2]);
                clip.trimOut = clip.outpoint - clip.inpoint;
                at = clip.outpoint;
                desc.correspondingClipInfos.add(clip);
                footages.add(desc);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return footages.isEmpty() ? null : footages;
    }

    public int uninstallAssetPackage(String packageId, int type) {
        installed.remove(packageId);
        return 0;
    }

    public List<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        List<NvsTemplateFootageDesc> footages = installed.get(templateId);
        return footages == null ? new ArrayList<>() : footages;
    }
}
