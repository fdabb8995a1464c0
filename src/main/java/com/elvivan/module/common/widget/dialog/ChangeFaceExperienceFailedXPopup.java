/*
 * Centered failure popup with two buttons. startHome maps to onPositiveClick and replacePhoto maps
 * to onNegativeClick on an optional ActionListener. onCreate() binds the layout, loads the fixed failure
 * image and wires the buttons. onDestroy drops the listener reference by setting it to null.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceExperienceFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class ChangeFaceExperienceFailedXPopup extends CenterPopupView {

    public interface ActionListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * May be null or be cleared by onDestroy; the click handlers check it after calling p().
     */
    public ActionListener listener;

    public ChangeFaceExperienceFailedXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_experience_failed;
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
        XpopupChangeFaceExperienceFailedBinding binding = XpopupChangeFaceExperienceFailedBinding.bind(getPopupImplView());
        GlideExtensionsKt.loadImage(binding.xpopupFailedImage, R.mipmap.ic_change_face_experiecne_failed);
        binding.startHome.setOnClickListener(this::onPositiveClick);
        // replacePhoto is routed to the negative callback and startHome to the positive one.
        binding.replacePhoto.setOnClickListener(this::onNegativeClick);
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
        // p() is called before notifying, so a listener that opens another popup does so after p()
        // has run here.
        dismiss();
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    private void onNegativeClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onNegativeClick();
        }
    }
}
