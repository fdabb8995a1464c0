// Stands in for the popup library's FullScreenPopupView: a popup whose layout fills the screen and fades in.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

import popup.animation.FadeAnimator;
import popup.animation.PopupAnimator;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        if (popupInfo.popupAnimation != null) return super.getPopupAnimator();
        return new FadeAnimator(getPopupImplView(), getAnimationDuration());
    }
}
