/*
 * Centered message popup whose startHome button calls p() and then the optional listener.
 * startWait only calls p(). The startHome text can be replaced through cancelContent. That text
 * may be set before or after the layout is bound: F() applies a value stored earlier, and
 * setCancelContent applies a later one at once.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceExperienceMessageBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class ChangeFaceExperienceMessageXPopup extends CenterPopupView {
    public ActionListener listener;

    public interface ActionListener {
        void onPositiveClick();
    }

    /**
     * Replacement text for startHome; null until setCancelContent is called.
     */
    public String cancelContent;

    /**
     * Null until F() binds it; setCancelContent relies on this to decide whether to apply text now
     * or leave it for F().
     */
    public XpopupChangeFaceExperienceMessageBinding binding;

    public ChangeFaceExperienceMessageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_experience_message;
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
        binding = XpopupChangeFaceExperienceMessageBinding.bind(getPopupImplView());
        GlideExtensionsKt.loadImage(binding.xpopupMessageImage, R.mipmap.ic_change_face_experience_message);
        // Applies a value set before binding; when p1_2.g returns true for it, the layout's own
        // text is kept.
        if (!StringUtils.isEmpty(cancelContent)) {
            binding.startHome.setText(cancelContent);
        }
        binding.startHome.setOnClickListener(this::onPositiveClick);
        binding.startWait.setOnClickListener(this::onNegativeClick);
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
        dismiss();
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    /**
     * startWait only calls p(); ActionListener has no callback for it.
     */
    private void onNegativeClick(View v) {
        dismiss();
    }

    public void setCancelContent(String content) {
        cancelContent = content;
        // Before F() runs, binding is null, so the value is only stored and F() applies it later.
        if (!StringUtils.isEmpty(cancelContent) && binding != null) {
            binding.startHome.setText(cancelContent);
        }
    }
}
