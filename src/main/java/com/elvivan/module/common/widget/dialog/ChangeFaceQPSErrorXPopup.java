/*
 * Centered popup for a QPS error that shows an image given as a string. With autoDismiss set, it
 * starts a countdown whose ticks write the remaining seconds into xpopupClose and whose finish
 * calls p(). Both setters must be called before F() runs, because F() reads them only once. G()
 * cancels and releases the timer.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceQpsErrorBinding;
import com.elvivan.module.common.util.timer.CountDownTimer.CountDownTimerListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.lxj.xpopup.core.CenterPopupView;

import app.ui.GlideExtensionsKt;

public class ChangeFaceQPSErrorXPopup extends CenterPopupView {

    /**
     * String source handed to ImageLoader in F(); null if setQPSErrorImage was never called.
     */
    public String qpsErrorImage;

    /**
     * Read only in F(), so setting it after the popup is built has no effect.
     */
    public boolean autoDismiss;
    public CountDownTimer autoDismissTimer;

    public ChangeFaceQPSErrorXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_qps_error;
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
        XpopupChangeFaceQpsErrorBinding binding = XpopupChangeFaceQpsErrorBinding.bind(getPopupImplView());
        GlideExtensionsKt.loadImage(binding.qpsErrorImage, qpsErrorImage);
        if (autoDismiss) {
            autoDismissTimer = new CountDownTimer(null, 5000, 1000);
            autoDismissTimer.setListener(new CountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows the remaining whole seconds; 3600 ms gives 3 through integer division.
                    binding.xpopupClose.setText(String.format("我知道了(%ss)", (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            });
            autoDismissTimer.start();
        }
        // The click handler goes on xpopupClose, which also receives the countdown text.
        binding.xpopupClose.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The null check covers popups built without autoDismiss, which never create a timer.
        // Clearing the field releases the timer and its listener, which holds the binding.
        if (autoDismissTimer != null) {
            autoDismissTimer.cancel();
            autoDismissTimer = null;
        }
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setQPSErrorImage(String image) {
        qpsErrorImage = image;
    }

    private void onConfirmClick(View v) {
        dismiss();
    }
}
