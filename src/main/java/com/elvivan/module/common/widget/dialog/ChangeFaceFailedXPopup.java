/*
 * Centered popup that loads a fixed failure image and calls dismiss() when its close control is tapped.
 * It has no listener, so callers get no notice of the tap.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class ChangeFaceFailedXPopup extends CenterPopupView {

    public ChangeFaceFailedXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_failed;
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
        // The binding is only used here to load the image and attach the close handler.
        XpopupChangeFaceFailedBinding binding = XpopupChangeFaceFailedBinding.bind(getPopupImplView());
        GlideExtensionsKt.loadImage(binding.xpopupFailedImage, R.mipmap.ic_change_face_failed);
        binding.xpopupClose.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        dismiss();
    }
}
