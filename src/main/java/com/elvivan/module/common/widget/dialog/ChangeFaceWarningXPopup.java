/*
 * Centered warning popup that loads a fixed warning image and calls dismiss() when its close control is
 * tapped. No listener or state is kept between calls.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceWarningBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class ChangeFaceWarningXPopup extends CenterPopupView {

    public ChangeFaceWarningXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_warning;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XpopupChangeFaceWarningBinding binding = XpopupChangeFaceWarningBinding.bind(getPopupImplView());
        // xpopupWaringImage is the binding's generated name for the image view.
        GlideExtensionsKt.loadImage(binding.xpopupWaringImage, R.mipmap.ic_change_face_warning);
        binding.xpopupClose.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        dismiss();
    }
}
