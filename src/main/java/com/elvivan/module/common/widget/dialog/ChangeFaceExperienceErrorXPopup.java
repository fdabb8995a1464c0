/*
 * Centered error popup with two buttons. startHome forwards to onPositiveClick and startMake
 * forwards to onNegativeClick on an optional ActionListener. onCreate() binds the layout, loads the fixed
 * error image and wires both buttons. onDestroy sets the listener to null, so the popup drops its
 * reference to the caller.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceExperienceErrorBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class ChangeFaceExperienceErrorXPopup extends CenterPopupView {

    public interface ActionListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * May be null; both click handlers then only call p().
     */
    public ActionListener listener;

    public ChangeFaceExperienceErrorXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_experience_error;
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
        XpopupChangeFaceExperienceErrorBinding binding = XpopupChangeFaceExperienceErrorBinding.bind(getPopupImplView());
        GlideExtensionsKt.loadImage(binding.xpopupErrorImage, R.mipmap.ic_change_face_experience_error);
        binding.startHome.setOnClickListener(this::onPositiveClick);
        binding.startMake.setOnClickListener(this::onNegativeClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnViewClickListener(null);
    }

    public void setOnViewClickListener(ActionListener listener) {
        this.listener = listener;
    }

    private void onPositiveClick(View v) {
        // p() runs before the listener, so the callback always executes after p() has been called
        // on this popup.
        dismiss();
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    /**
     * Same order as the positive path: p() first, then the listener if one is set.
     */
    private void onNegativeClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onNegativeClick();
        }
    }
}
