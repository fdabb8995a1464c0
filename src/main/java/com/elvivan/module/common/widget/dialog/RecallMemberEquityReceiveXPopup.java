/*
 * Shows a centered popup whose only content is an equity image loaded from a string. Tapping that
 * image reports a receive action to a listener and closes the popup. setEquityImage stores the
 * string and loads it at once if the layout is bound. Otherwise onCreate loads it after binding,
 * so the image can be set before or after creation.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupRecallMemberEquityReceiveBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

/**
 * Description: 权益领取弹窗
 */
public class RecallMemberEquityReceiveXPopup extends CenterPopupView {

    public XpopupRecallMemberEquityReceiveBinding binding;

    public String equityImage;

    public OnReceiveClickListener clickListener;

    // ----------界面点击事件 Start----------

    private void onCloseClick(View view) {
        // Closing sends no callback, so the listener only ever hears about a receive.
        dismiss();
    }

    /**
     * The equity image itself acts as the receive button.
     */
    private void onReceiveClick(View view) {
        if (clickListener != null) {
            // The listener is called before dismissal starts, so it runs while the popup is still
            // visible.
            clickListener.onReceive();
        }
        dismiss();
    }

    // ----------界面点击事件 End----------

    // ----------PopupView回调 Start----------

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be set before loadEquityImage, which returns early while it is null.
        binding = XpopupRecallMemberEquityReceiveBinding.bind(getPopupImplView());
        loadEquityImage();
        /// 点击事件
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.equityImage.setOnClickListener(this::onReceiveClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_recall_member_equity_receive;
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
        // Clearing the listener prevents the destroyed popup from holding the caller.
        setOnReceiveClickListener(null);
    }

    // ----------PopupView回调 End----------

    // ----------对外暴露的公共方法 Start----------

    public void setEquityImage(String equityImage) {
        this.equityImage = equityImage;
        loadEquityImage();
    }

    public void setOnReceiveClickListener(OnReceiveClickListener receiveClickListener) {
        clickListener = receiveClickListener;
    }

    public interface OnReceiveClickListener {

        void onReceive();

    }

    // ----------对外暴露的公共方法 End----------

    /// 加载权益图片
    public final void loadEquityImage() {
        if (binding == null) return;
        // The string goes to loadImage unchanged. A value set before creation waits here until
        // onCreate calls this method.
        GlideExtensionsKt.loadImage(binding.equityImage, equityImage);
    }

    public RecallMemberEquityReceiveXPopup(@NonNull Context context) {
        super(context);
    }

}
