/*
 * Bottom popup that offers startCamera, startGallery and close. The first two report a boolean to
 * the optional MenuClickListener and then call p(); close only calls p(). onDestroy sets the
 * listener to null.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChoiceFaceBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ChoiceFaceXPopup extends BottomPopupView {

    public interface MenuClickListener {
        /**
         * Receives true for startCamera and false for startGallery; the parameter name does not
         * change this mapping.
         */
        void onMenuItemSelected(boolean locale);
    }

    public MenuClickListener menuClickListener;

    public ChoiceFaceXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_choice_face;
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
        XpopupChoiceFaceBinding binding = XpopupChoiceFaceBinding.bind(getPopupImplView());
        binding.xpopupClose.setOnClickListener(this::onCancelClick);
        binding.startCamera.setOnClickListener(this::onYesClick);
        binding.startGallery.setOnClickListener(this::onNoClick);
    }

    /**
     * The close tap never notifies the listener.
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    private void onYesClick(View v) {
        // Here the listener is called before p(), the opposite order from the error popups.
        if (menuClickListener != null) {
            menuClickListener.onMenuItemSelected(true);
        }
        dismiss();
    }

    private void onNoClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemSelected(false);
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so that a later tap on a destroyed popup reaches no listener.
        setOnMenuClickListener(null);
    }

    public void setOnMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
    }
}
