/*
 * Reports which item position was selected in a given popup.
 */
package app.popup2;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupItemListener {
    void onSelected(BasePopupView popupView, int position);

}
