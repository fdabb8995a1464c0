// Stands in for the popup library's PartShadowPopupView: a full-width attached popup shadowing only the side beyond the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void positionContent() {
        super.positionContent();
        LayoutParams lp = (LayoutParams) getPopupImplView().getLayoutParams();
        lp.leftMargin = 0;
        lp.width = LayoutParams.MATCH_PARENT;
        getPopupImplView().setLayoutParams(lp);
    }

    @Override
    protected void drawShadow(Canvas canvas, int color) {
        LayoutParams lp = (LayoutParams) getPopupImplView().getLayoutParams();
        canvas.save();
        if (isShowUp()) {
            canvas.clipRect(0, 0, getWidth(), getHeight() - lp.bottomMargin);
        } else {
            canvas.clipRect(0, lp.topMargin, getWidth(), getHeight());
        }
        canvas.drawColor(color);
        canvas.restore();
    }
}
