/*
 * Shows a centered reminder popup with an image, a content view loaded from a string, and an
 * optional free-trial button, each driven by a public field. Each setter stores its value and
 * calls the matching load or visibility method. Those methods return early until onCreate binds
 * the layout, and onCreate then runs all four so earlier values appear. Dismissal is left to the
 * listener: each button closes the popup only when its callback returns true.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupVipOpenRemindBinding;
import com.lxj.xpopup.core.CenterPopupView;

import com.bumptech.glide.Glide;

import app.ui.GlideExtensionsKt;

import app.core.AppPreferences;

public class VIPOpenRemindXPopup extends CenterPopupView {

    public XpopupVipOpenRemindBinding binding;

    /**
     * The free button is shown only when this is true and AppPreferences.isFreeTrialEnabled() also
     * returns true.
     */
    public boolean showFree = false;
    public String freeContent, remindContent, remindImage;

    public OnVipRemindClickListener clickListener;

    private void onCloseClick(View view) {
        // Without a listener, no button closes the popup. A listener must return true for the
        // popup to close.
        if (clickListener != null && clickListener.onClose()) {
            dismiss();
        }
    }

    private void onFreeClick(View view) {
        if (clickListener != null && clickListener.onFree()) {
            dismiss();
        }
    }

    private void onRemindClick(View view) {
        if (clickListener != null && clickListener.onRemind()) {
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is created before the four load calls, since each of them does nothing while
        // binding is null.
        binding = XpopupVipOpenRemindBinding.bind(getPopupImplView());
        loadRemindImage();
        loadRemindContent();
        loadFreeContent();
        updateFreeVisibility();
        /// 点击事件
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        // xpopupEnter reports through onFree and freeButton through onRemind, so the callback
        // names do not follow the view names.
        binding.xpopupEnter.setOnClickListener(this::onFreeClick);
        binding.freeButton.setOnClickListener(this::onRemindClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_vip_open_remind;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener also means any later button tap leaves the popup open, since every
        // handler needs a listener to dismiss.
        setOnVIPRemindClickListener(null);
    }

    public final void loadFreeContent() {
        // The text is applied only when p1_2.g(freeContent) is false. Otherwise the button keeps
        // the text it already has.
        if (binding != null && !StringUtils.isEmpty(freeContent))
            binding.freeButton.setText(freeContent);
    }

    public final void loadRemindContent() {
        // remindContent is handed to ImageRequestLoader as a source and drawn into
        // remindContentView, not set as text.
        if (binding != null && !StringUtils.isEmpty(remindContent))
            Glide.with(binding.remindContentView).load(remindContent).into(binding.remindContentView);
    }

    public final void loadRemindImage() {
        if (binding == null)
            return;

        // When p1_2.g(remindImage) is true, the bundled ic_vip_open_remind image is shown instead
        // of a remote one.
        if (StringUtils.isEmpty(remindImage))
            GlideExtensionsKt.loadImage(binding.remindImageView, R.mipmap.ic_vip_open_remind);
        else
            GlideExtensionsKt.loadImage(binding.remindImageView, remindImage);
    }

    public final void updateFreeVisibility() {
        if (binding == null)
            return;

        // Example: showFree true with the free trial disabled still hides the button. GONE also
        // removes its space from the layout.
        if (showFree && AppPreferences.isFreeTrialEnabled())
            binding.freeButton.setVisibility(View.VISIBLE);
        else
            binding.freeButton.setVisibility(View.GONE);
    }

    // ----------对外暴露的公共方法 Start----------

    public void setShowFree(boolean show){
        showFree = show;
        // Calling this after creation updates visibility at once. Calling it before leaves the
        // update to onCreate.
        updateFreeVisibility();
    }

    public void setFreeContent(String text){
        freeContent = text;
        loadFreeContent();
    }

    public void setRemindContent(String text) {
        remindContent = text;
        loadRemindContent();
    }

    public void setRemindImage(String uri) {
        remindImage = uri;
        loadRemindImage();
    }

    public void setOnVIPRemindClickListener(OnVipRemindClickListener listener) {
        clickListener = listener;
    }

    public interface OnVipRemindClickListener {

        boolean onClose();

        boolean onFree();

        boolean onRemind();

    }

    // ----------对外暴露的公共方法 End----------

    public VIPOpenRemindXPopup(@NonNull Context context) {
        super(context);
    }

}
