// Stands in for the popup library's LoadingPopupView: a centred spinner with a title, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * This layout is built in code around a platform ProgressBar. The real LoadingPopupView
     * inflates its own layout with the library's own loading spinner view.
     */
    @Override
    protected View createImplView() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        boolean dark = popupInfo.isDarkTheme;
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(dark ? 0xFF333333 : Color.WHITE);
        background.setCornerRadius(10 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(getContext()));
        titleView = new TextView(getContext());
        titleView.setTextColor(dark ? Color.WHITE : 0xFF333333);
        titleView.setPadding(0, padding / 2, 0, 0);
        layout.addView(titleView);
        applyTitle();
        return layout;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    private void applyTitle() {
        if (titleView == null) return;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
