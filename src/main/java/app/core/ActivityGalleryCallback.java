/*
 * Handles results of the Activity gallery with camera. The first picked item is resolved through
 * PictureSelectorUtil.resolveLocalPath and handed to OnResultCallback; otherwise a toast is shown.
 */
package app.core;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import util.ToastHelper;

public class ActivityGalleryCallback implements OnResultCallbackListener<LocalMedia> {

    public final PictureSelectorUtil.OnResultCallback onResultCallback;

    public ActivityGalleryCallback(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && !result.isEmpty()) {
            LocalMedia media = result.get(0);
            String localPath = PictureSelectorUtil.resolveLocalPath(media);
            // Needs both a resolved path and a non-null callback; if either is missing, control
            // falls through to the same failure toast.
            if (localPath != null && FileUtils.isFileExists(localPath) && onResultCallback != null) {
                onResultCallback.onResult(localPath);
            } else {
                ToastHelper.show("图片获取失败");
            }
        } else {
            ToastHelper.show("图片获取失败");
        }
    }

    /**
     * Cancelling only closes the picker; the caller's callback is not called at all.
     */
    @Override
    public void onCancel() {
        // 取消操作
    }
}
