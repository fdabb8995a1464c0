/*
 * Abstracts image handling for an image viewer popup. It loads a resource into a PhotoView and an
 * optional snapshot view, builds the snapshot view for a position, and finds a resource's cache
 * file. Resources are plain Objects, in whatever form an implementation accepts.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader {

    /**
     * 加载一张图片
     *
     * @param url 图片的资源
     */
    void loadImage(@NonNull Object url, @NonNull PhotoView popupView, @Nullable ImageView snapshotView);

    /**
     * @return 这个SnapshotView的实例
     */
    View createSnapshotView(int position, @NonNull Object url, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView popupImageView, @NonNull ProgressBar progressBar);

    /**
     * 根据图片加载的资源 url 获取到缓存
     *
     * @return 缓存文件
     */
    File getCacheFile(@NonNull Context context, @NonNull Object url);
}
