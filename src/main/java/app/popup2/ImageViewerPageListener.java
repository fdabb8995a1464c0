/*
 * Notifies which page position a given image viewer popup has switched to.
 */
package app.popup2;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerPageListener {
    /**
     * 切换到某页
     */
    void onPageSelected(@NonNull ImageViewerPopupView popupView, int position);

}
