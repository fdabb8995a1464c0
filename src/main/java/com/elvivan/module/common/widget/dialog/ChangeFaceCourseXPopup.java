/*
 * Centered popup that loads a fixed course image. When its close control is tapped, it calls
 * AppPreferences.setShowChangeCourse(false) and then p().
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.AppPreferences;
import app.ui.GlideExtensionsKt;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceCourseBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ChangeFaceCourseXPopup extends CenterPopupView {

    public ChangeFaceCourseXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_course;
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
        // The binding exists only in this local variable, and the close listener keeps no
        // reference to it.
        XpopupChangeFaceCourseBinding binding = XpopupChangeFaceCourseBinding.bind(getPopupImplView());
        GlideExtensionsKt.loadImage(binding.xpopupCourseImage, R.mipmap.ic_change_face_course);
        binding.xpopupClose.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        // The preference is written on every close tap, before p() is called.
        AppPreferences.setShowChangeCourse(false);
        dismiss();
    }
}
