/*
 * Shows a centered popup with text from an EquityInfoBean and one action button whose image
 * depends on whether the bean carries a discount. setEquityInfo only stores the bean, and all view
 * setup happens once in onCreate. The bean must therefore be set before the popup is created, and
 * later changes are not shown. Confirm notifies the listener first and then closes.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.EquityInfoBean;
import com.elvivan.module.common.databinding.XpopupOpenEquityBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

/**
 * Description: 开通权益弹窗
 */
public class OpenEquityXPopup extends CenterPopupView {

    public EquityInfoBean equityInfo;

    public OnEquityClickListener clickListener;

    // ----------界面点击事件 Start----------

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (clickListener != null) {
            // The listener runs while the popup is still showing, before dismissal begins. Without
            // a listener, confirm just closes.
            clickListener.onConfirm();
        }
        dismiss();
    }

    // ----------界面点击事件 End----------

    // ----------PopupView回调 Start----------

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding lives only in this local, so no method outside onCreate can update the views
        // afterwards.
        XpopupOpenEquityBinding binding = XpopupOpenEquityBinding.bind(getPopupImplView());
        /// 点击事件
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.xpopupEnter.setOnClickListener(this::onConfirmClick);

        // equityInfo is dereferenced without a null check, so setEquityInfo must come before
        // creation.
        binding.equityContent.setText(equityInfo.getMessage());
        binding.equityEndDesc.setText(equityInfo.getRemark());

        // Either a positive rate or a positive price selects the use image. Example: rate 0 and
        // price 0.00 pick ic_equity_get, while rate 0 and price 5 pick ic_equity_use. compareTo
        // ignores scale, so 0.00 counts as zero. getDiscount_price must not return null.
        if (equityInfo.getDiscount_rate() > 0 || equityInfo.getDiscount_price().compareTo(BigDecimal.ZERO) > 0)
            binding.xpopupEnter.setImageResource(R.mipmap.ic_equity_use);
        else
            binding.xpopupEnter.setImageResource(R.mipmap.ic_equity_get);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_open_equity;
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
        // Clearing the listener keeps the destroyed popup from referencing the caller.
        setOnEquityClickListener(null);
    }

    // ----------PopupView回调 End----------

    // ----------对外暴露的公共方法 Start----------

    public void setEquityInfo(EquityInfoBean info) {
        equityInfo = info;
    }

    public void setOnEquityClickListener(OnEquityClickListener listener) {
        clickListener = listener;
    }

    public interface OnEquityClickListener {

        void onConfirm();

    }

    // ----------对外暴露的公共方法 End----------

    public OpenEquityXPopup(@NonNull Context context) {
        super(context);
    }

}
