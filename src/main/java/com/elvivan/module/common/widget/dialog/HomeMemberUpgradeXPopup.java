/*
 * Shows a centered upgrade popup with an image taken from a MemberUpgradeDetailsBean and two
 * mutually exclusive options, then reports the chosen option to a listener. Data can arrive before
 * or after the layout is bound. setMemberUpgradeInfo stores the bean, and loadUpgradeImage applies
 * it only once binding exists, so onCreate repeats the image load and the option refresh to make
 * earlier values reach the views. selectedOption is state shared by the two option handlers,
 * updateOptionState and the confirm callback.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.databinding.XpopupHomeMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class HomeMemberUpgradeXPopup extends CenterPopupView {

    public XpopupHomeMemberUpgradeBinding binding;

    public MemberUpgradeDetailsBean upgradeDetails;

    /**
     * Option 1 starts selected. Only 1 and 2 map to a highlighted layout, so any other value
     * leaves both unselected.
     */
    public int selectedOption = 1;

    public OnMemberUpgradeClickListener clickListener;

    // ----------界面点击事件 Start----------

    private void onCloseClick(View view) {
        // Dismissal starts before onClose is called. Confirming, by contrast, leaves the popup
        // open.
        dismiss();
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
        // The popup is not dismissed here. The listener gets the current option and the same bean
        // the image came from, and decides whether to close.
        if (clickListener != null) {
            clickListener.onUpgrade(selectedOption, upgradeDetails);
        }
    }

    // ----------界面点击事件 End----------

    // ----------PopupView回调 Start----------

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist before loadUpgradeImage and updateOptionState run, since both
        // return early while it is null.
        binding = XpopupHomeMemberUpgradeBinding.bind(getPopupImplView());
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
        return R.layout.xpopup_home_member_upgrade;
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
        // Clearing the listener stops the destroyed popup from keeping a reference to the caller's
        // callbacks.
        setOnMemberUpgradeClickListener(null);
    }

    // ----------PopupView回调 End----------

    /// 加载升级图片
    public final void loadUpgradeImage() {
        if (binding == null || upgradeDetails == null) return;
        // Without upgradeDetails nothing is loaded yet; setMemberUpgradeInfo loads it later.
        GlideExtensionsKt.loadImage(binding.memberUpgradeImage, upgradeDetails.getUpgrade_image());
    }

    /// 更新选项状态
    public final void updateOptionState() {
        if (binding == null) return;
        // Example: with selectedOption 2, wxPayLayout gets false and aliPayLayout gets true.
        binding.wxPayLayout.setSelected(selectedOption == 1);
        binding.aliPayLayout.setSelected(selectedOption == 2);
    }

    // ----------对外暴露的公共方法 Start----------

    public void setOnMemberUpgradeClickListener(OnMemberUpgradeClickListener listener) {
        clickListener = listener;
    }

    public void setMemberUpgradeInfo(MemberUpgradeDetailsBean upgradeDetails) {
        this.upgradeDetails = upgradeDetails;
        loadUpgradeImage();
    }

    public interface OnMemberUpgradeClickListener {

        void onClose();

        void onUpgrade(int option, MemberUpgradeDetailsBean upgradeDetails);

    }

    // ----------对外暴露的公共方法 End----------

    public HomeMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }
}
