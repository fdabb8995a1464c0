// Stand-in for the Meicam SDK's asset package manager: template packages can't be read, so installs report an error.
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NvsAssetPackageManager {
    private static final int ERROR_WORKING = 1;
    private static final int ERROR_UNSUPPORTED = 6;

    private AssetPackageManagerCallback callback;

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

    /** Answers "working" and then reports the failure to the callback on the main thread. */
    public int installAssetPackage(String filePath, String licensePath, int type, boolean synchronous, StringBuilder packageId) {
        String id = filePath == null ? "" : new File(filePath).getName().replaceFirst("\\.[^.]*$", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onFinishAssetPackageInstallation(id, filePath, type, ERROR_UNSUPPORTED);
        });
        return ERROR_WORKING;
    }

    public int uninstallAssetPackage(String packageId, int type) {
        return 0;
    }

    public List<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        return new ArrayList<>();
    }
}
