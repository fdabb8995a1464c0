/*
 * Listener for the Fragment gallery with camera. Like the other three listeners, it keeps only the
 * first picked image, resolves it to a local path, and reports it or shows a failure toast.
 */
package app.core;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import util.ToastHelper;

public class FragmentGalleryCallback implements OnResultCallbackListener<LocalMedia> {

    public final PictureSelectorUtil.OnResultCallback onResultCallback;

    public FragmentGalleryCallback(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && !result.isEmpty()) {
            // Only index 0 is read, since openGallery2 sets the picker to SINGLE selection.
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
