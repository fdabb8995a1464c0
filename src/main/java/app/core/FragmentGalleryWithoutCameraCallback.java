/*
 * Receives the result of the Fragment gallery without camera and passes the first item's resolved
 * local path to the caller, or shows a failure toast.
 */
package app.core;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import util.ToastHelper;

public class FragmentGalleryWithoutCameraCallback implements OnResultCallbackListener<LocalMedia> {
    public final PictureSelectorUtil.OnResultCallback onResultCallback;

    public FragmentGalleryWithoutCameraCallback(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty list is treated like an image that could not be resolved: the same
        // toast, and no callback.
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

    /**
     * Nothing is reported on cancel, so a caller waiting on onResult gets no signal.
     */
    @Override
    public void onCancel() {
        // 取消操作
    }
}
