// Stands in for the popup library's XPopup: the builder that configures a popup and the global bar defaults.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.popup.PopupSettings;
import app.popup2.PopupLifecycleListener;

public class XPopup {
    /** Defaults for popups whose own settings leave the bar look unset (0). */
    public static int isLightStatusBar = 0;
    public static int isLightNavigationBar = 0;

    /**
     * This stub always returns 0, while XPopup returns the global colour set through
     * XPopup.setNavigationBarColor, which this stub does not have.
     */
    public static int getNavigationBarColor() {
        return 0;
    }

    public static class Builder {
        private final PopupSettings popupInfo = new PopupSettings();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder setPopupCallback(PopupLifecycleListener callback) {
            popupInfo.popupListener = callback;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.targetView = view;
            return this;
        }

        public Builder hasShadowBg(Boolean shadow) {
            popupInfo.hasShadowBackground = shadow;
            return this;
        }

        public Builder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public Builder navigationBarColor(int color) {
            popupInfo.navigationBarColor = color;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            popupInfo.isDarkTheme = dark;
            return this;
        }

        public Builder isLightStatusBar(boolean light) {
            popupInfo.statusBarLightMode = light ? 1 : -1;
            return this;
        }

        public Builder hasNavigationBar(boolean has) {
            popupInfo.isNavigationBarEnabled = has;
            return this;
        }

        public Builder hasStatusBar(boolean has) {
            popupInfo.isStatusBarEnabled = has;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            popupInfo.isEnableDrag = enable;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context));
        }
    }
}
