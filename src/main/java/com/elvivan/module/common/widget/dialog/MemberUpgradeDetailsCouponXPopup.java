/*
 * Shows a centered upgrade popup with an image from a MemberUpgradeDetailsBean and two mutually
 * exclusive options, and hands the chosen option to a listener. The setters store values and push
 * them to the views only after onCreate has bound the layout. onCreate reloads the image and
 * refreshes the selection so values set earlier still appear. Unlike a confirm that leaves the
 * popup open, confirming here closes the popup before the listener is told.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.databinding.XpopupMemberUpgradeDetailsCouponBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

/**
 * Description: 会员升级弹窗
 */
public class MemberUpgradeDetailsCouponXPopup extends CenterPopupView {

    public XpopupMemberUpgradeDetailsCouponBinding binding;

    public MemberUpgradeDetailsBean upgradeDetails;

    /**
     * Option 1 is preselected. Values other than 1 or 2 highlight neither layout.
     */
    public int selectedOption = 1;

    public OnCouponClickListener clickListener;

    // ----------界面点击事件 Start----------

    private void onCloseClick(View view) {
        dismiss();
        // The listener is called after dismissal has begun, so it should not rely on the popup
        // still being shown.
        if (clickListener != null) {
            clickListener.onClose();
        }
    }

    private void onFirstOptionClick(View view) {
        selectedOption = 1;
        updateOptionState();
    }

    private void onSecondOptionClick(View view) {
        selectedOption = 2;
        updateOptionState();
    }

    private void onConfirmClick(View view) {
        // Dismissal starts first, then onUpgrade receives the selected option and the bean. The
        // popup closes whether or not a listener is set.
        dismiss();
        if (clickListener != null) {
            clickListener.onUpgrade(selectedOption, upgradeDetails);
        }
    }

    // ----------界面点击事件 End----------

    // ----------PopupView回调 Start----------

    @Override
    public void onCreate() {
        super.onCreate();
        // loadUpgradeImage and updateOptionState do nothing until this assignment, which is why
        // they run after it.
        binding = XpopupMemberUpgradeDetailsCouponBinding.bind(getPopupImplView());
        loadUpgradeImage();
        updateOptionState();
        /// 点击事件
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.wxPayLayout.setOnClickListener(this::onFirstOptionClick);
        binding.aliPayLayout.setOnClickListener(this::onSecondOptionClick);
        binding.startUpgrade.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_member_upgrade_details_coupon;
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
        // Dropping the listener keeps callers from being referenced by a destroyed popup.
        setOnUpgradeXPopupClickListener(null);
    }

    // ----------PopupView回调 End----------

    /// 加载升级图片
    public final void loadUpgradeImage() {
        if (binding == null) return;
        // There is no null check on upgradeDetails, so setMemberUpgradeInfo must precede creation.
        GlideExtensionsKt.loadImage(binding.memberUpgradeImage, upgradeDetails.getUpgrade_image());
    }

    /// 更新选项状态
    public final void updateOptionState() {
        if (binding == null) return;
        // Example: selectedOption 1 marks wxPayLayout selected and aliPayLayout unselected.
        binding.wxPayLayout.setSelected(selectedOption == 1);
        binding.aliPayLayout.setSelected(selectedOption == 2);
    }

    // ----------对外暴露的公共方法 Start----------

    public void setOnUpgradeXPopupClickListener(OnCouponClickListener listener) {
        clickListener = listener;
    }

    public void setMemberUpgradeInfo(MemberUpgradeDetailsBean upgradeDetails) {
        this.upgradeDetails = upgradeDetails;
        loadUpgradeImage();
    }

    public interface OnCouponClickListener {

        void onClose();

        void onUpgrade(int option, MemberUpgradeDetailsBean upgradeDetails);

    }

    // ----------对外暴露的公共方法 End----------

    public MemberUpgradeDetailsCouponXPopup(@NonNull Context context) {
        super(context);
    }

}
