/*
 * Turns the result of the Activity gallery without camera into one local path for the caller's
 * OnResultCallback. A failure toast is shown whenever no usable path can be delivered.
 */
package app.core;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import util.ToastHelper;

/**
 * Activity 相册选择回调
 */
public class ActivityGalleryWithoutCameraCallback implements OnResultCallbackListener<LocalMedia> {
    /**
     * May be null; then every result, even a good one, ends in the failure toast.
     */
    public final PictureSelectorUtil.OnResultCallback onResultCallback;

    public ActivityGalleryWithoutCameraCallback(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Null or empty results show the toast. Otherwise only the first item is used, because the
        // picker runs in single-selection mode.
        if (result != null && !result.isEmpty()) {
            LocalMedia media = result.get(0);
            String localPath = PictureSelectorUtil.resolveLocalPath(media);
            if (localPath != null && FileUtils.isFileExists(localPath) && onResultCallback != null) {
                onResultCallback.onResult(localPath);
            } else {
                ToastHelper.show("图片获取失败");
            }
        } else {
            ToastHelper.show("图片获取失败");
        }
    }

    @Override
    public void onCancel() {
        // 取消操作
    }
}
