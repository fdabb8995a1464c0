/*
 * No-op PopupLifecycleListener, so a subclass overrides only the events it needs; every void
 * callback does nothing.
 */
package app.popup2;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupLifecycleListener {
    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void onShowing(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDismissed(BasePopupView popupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // Always returns false here; a subclass that needs another answer for back presses must
        // override this method.
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }

}
