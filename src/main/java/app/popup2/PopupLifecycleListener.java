/*
 * Receives a popup's lifecycle events, from creation through showing and dismissal, plus back
 * presses, keyboard height changes and drag progress. Only onBackPressed returns a value.
 * EmptyPopupListener supplies no-op defaults.
 */
package app.popup2;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupLifecycleListener {
    void onCreated(BasePopupView popupView);

    /**
     * 弹窗正显示
     *
     * @param popupView
     */
    void onShowing(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onDismissed(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    /**
     * 键盘高度变化
     *
     */
    void onKeyboardHeightChanged(BasePopupView popupView, int height);

    /**
     * 拖拽移动监听
     *
     */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

}
