// Stands in for the popup library's AttachPopupView: a popup placed below (PopupPosition.Top: above) the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import popup.animation.PopupAnimator;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only an explicit PopupPosition.Top opens the popup upward here. The real AttachPopupView
     * also moves it above the anchor when there is too little room below.
     */
    protected boolean isShowUp() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected void positionContent() {
        if (popupInfo.targetView == null) return;
        Rect anchor = popupInfo.getTargetRect();
        int[] self = new int[2];
        getLocationInWindow(self);
        View content = getPopupImplView();
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.gravity = (isShowUp() ? Gravity.BOTTOM : Gravity.TOP) | Gravity.START;
        lp.leftMargin = Math.max(0, Math.min(anchor.left - self[0], getWidth() - content.getMeasuredWidth()));
        lp.topMargin = isShowUp() ? 0 : anchor.bottom - self[1];
        lp.bottomMargin = isShowUp() ? getHeight() - (anchor.top - self[1]) : 0;
        content.setLayoutParams(lp);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null) {
            animation = isShowUp() ? PopupAnimation.ScrollAlphaFromBottom : PopupAnimation.ScrollAlphaFromTop;
        }
        return createAnimator(animation);
    }
}
