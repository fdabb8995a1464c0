/*
 * Receives click callbacks for a TitleBar's left item, title and right item, and each callback is
 * given the bar.
 */
package app.ui.style;

import com.hjq.bar.TitleBar;

public interface TitleBarListener {

    void onLeftClick(TitleBar titleBar);

    void onTitleClick(TitleBar titleBar);

    void onRightClick(TitleBar titleBar);
}
