/*
 * Shows a centered popup with a single image given as a string and two buttons that both close it.
 * The confirm button also calls a.e(a.P(), true). setMemberUpgradeImage stores the string and
 * loads it right away only once the layout is bound, so onCreate loads it again for values set
 * earlier. No listener is exposed, so callers get no notice of either button.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMemberUpgradeDetailsRetainBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

/**
 * Description: 会员升级弹窗
 */
public class MemberUpgradeDetailsRetainXPopup extends CenterPopupView {

    public String upgradeImage;
    public XpopupMemberUpgradeDetailsRetainBinding binding;

    // ----------界面点击事件 Start----------

    private void onCloseClick(View view) {
        // Only closes the popup; nothing else is triggered.
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        // Dismissal is started before the a.e call runs.
        ActivityUtils.finishActivity(ActivityUtils.getTopActivity(), true);
    }

    // ----------界面点击事件 End----------

    // ----------PopupView回调 Start----------

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is assigned before loadUpgradeImage, which is a no-op while binding is null.
        binding = XpopupMemberUpgradeDetailsRetainBinding.bind(getPopupImplView());
        loadUpgradeImage();
        /// 点击事件
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.xpopupEnter.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_member_upgrade_details_retain;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    // ----------PopupView回调 End----------

    /// 加载升级图片
    public final void loadUpgradeImage() {
        if (binding == null) return;
        // The stored string is passed through unchanged. If it is null, loadImage receives null.
        GlideExtensionsKt.loadImage(binding.memberUpgradeImage, upgradeImage);
    }

    // ----------对外暴露的公共方法 Start----------

    public void setMemberUpgradeImage(String memberUpgradeImage) {
        // Called after creation, this reloads the image at once. Called before, the value waits
        // for onCreate.
        upgradeImage = memberUpgradeImage;
        loadUpgradeImage();
    }

    // ----------对外暴露的公共方法 End----------

    public MemberUpgradeDetailsRetainXPopup(@NonNull Context context) {
        super(context);
    }

}
