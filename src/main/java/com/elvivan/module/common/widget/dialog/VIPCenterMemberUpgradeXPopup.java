/*
 * Shows a centered upgrade popup driven by a MemberUpgradePopupBean, with an image, two mutually
 * exclusive options and a confirm button. The bean supplies the image through getUpgrade_img. On
 * confirm, it also supplies the coupon details sent to the listener along with selectedOption. The
 * bean may be set before or after binding: loadUpgradeImage and updateOptionState do nothing until
 * onCreate binds the layout, and onCreate then runs both.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class VIPCenterMemberUpgradeXPopup extends CenterPopupView {

    public XpopupVipCenterMemberUpgradeBinding binding;

    public MemberUpgradePopupBean popupInfo;

    /**
     * Option 1 is preselected. Only 1 and 2 highlight a layout.
     */
    public int selectedOption = 1;

    public OnVipUpgradeClickListener clickListener;

    // ----------界面点击事件 Start----------

    private void onCloseButtonClick(View view) {
        // dismissWith runs notifyClose as the action taken when dismissal finishes. onClose is
        // therefore reported after the popup has closed, not when the button is tapped.
        dismissWith(this::notifyClose);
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
        if (clickListener != null) {
            // Confirm leaves the popup open. popupInfo is dereferenced here, so it must be set.
            // Only its coupon, not the whole popup bean, reaches the listener.
            clickListener.onUpgrade(selectedOption, popupInfo.getCoupon());
        }
    }

    private void notifyClose() {
        // A missing listener makes closing silent but still dismisses the popup.
        if (clickListener != null) {
            clickListener.onClose();
        }
    }

    // ----------界面点击事件 End----------

    // ----------PopupView回调 Start----------

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is created before loadUpgradeImage and updateOptionState, since both return
        // early while it is null.
        binding = XpopupVipCenterMemberUpgradeBinding.bind(getPopupImplView());
        loadUpgradeImage();
        updateOptionState();
        /// 点击事件
        binding.xpopupClose.setOnClickListener(this::onCloseButtonClick);
        binding.wxPayLayout.setOnClickListener(this::onFirstOptionClick);
        binding.aliPayLayout.setOnClickListener(this::onSecondOptionClick);
        binding.startUpgrade.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_vip_center_member_upgrade;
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
        // Clearing the listener keeps the destroyed popup from holding a reference to the caller.
        setOnXPopupViewClickListener(null);
    }

    // ----------PopupView回调 End----------

    /// 加载升级图片
    public final void loadUpgradeImage() {
        if (binding == null || popupInfo == null) return;
        // popupInfo may still be unset here; setMemberUpgradeInfo loads the image once it is
        // called.
        GlideExtensionsKt.loadImage(binding.memberUpgradeImage, popupInfo.getUpgrade_img());
    }

    /// 更新选项状态
    public final void updateOptionState() {
        if (binding == null) return;
        // Example: choosing the second option sets selectedOption to 2, which unselects
        // wxPayLayout and selects aliPayLayout.
        binding.wxPayLayout.setSelected(selectedOption == 1);
        binding.aliPayLayout.setSelected(selectedOption == 2);
    }

    // ----------对外暴露的公共方法 Start----------

    public void setOnXPopupViewClickListener(OnVipUpgradeClickListener listener) {
        clickListener = listener;
    }

    public void setMemberUpgradeInfo(MemberUpgradePopupBean popupInfo) {
        this.popupInfo = popupInfo;
        loadUpgradeImage();
    }

    public interface OnVipUpgradeClickListener {

        void onClose();

        void onUpgrade(int option, MemberUpgradeDetailsBean exchangeDetailsBean);

    }

    // ----------对外暴露的公共方法 End----------

    public VIPCenterMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

}
