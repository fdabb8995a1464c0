// Stand-in for the JVerification SDK's auth page style; the stand-in opens no auth page, so the settings are not kept.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class JVerifyUIConfig {
    public static class Builder {
        public Builder setAppPrivacyColor(int base, int clause) { return this; }

        public Builder setAppPrivacyNavTitle1(String title) { return this; }

        public Builder setAppPrivacyNavTitle2(String title) { return this; }

        public Builder setAuthBGVideoPath(String videoPath, String imagePath) { return this; }

        public Builder setCheckedImgPath(String name) { return this; }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) { return this; }

        public Builder setLogBtnBottomOffsetY(int y) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setLogBtnImgPath(String name) { return this; }

        public Builder setLogBtnOffsetY(int y) { return this; }

        public Builder setLogBtnText(String text) { return this; }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setLogBtnTextSize(int size) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setNavHidden(boolean hidden) { return this; }

        public Builder setNavReturnBtnHeight(int height) { return this; }

        public Builder setNavReturnBtnOffsetX(int x) { return this; }

        public Builder setNavReturnBtnWidth(int width) { return this; }

        public Builder setNeedStartAnim(boolean need) { return this; }

        public Builder setNumFieldOffsetX(int x) { return this; }

        public Builder setNumFieldOffsetY(int y) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setNumberFieldOffsetBottomY(int y) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setNumberTextBold(boolean bold) { return this; }

        public Builder setPrivacyCheckboxSize(int size) { return this; }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { return this; }

        public Builder setPrivacyNavColor(int color) { return this; }

        public Builder setPrivacyNavReturnBtn(View view) { return this; }

        public Builder setPrivacyNavTitleTextColor(int color) { return this; }

        public Builder setPrivacyNavTitleTextSize(int size) { return this; }

        public Builder setPrivacyOffsetX(int x) { return this; }

        public Builder setPrivacyOffsetY(int y) { return this; }

        public Builder setPrivacyStatusBarDarkMode(boolean dark) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setPrivacyTopOffsetY(int y) { return this; }

        public Builder setPrivacyVirtualButtonColor(int color) { return this; }

        public Builder setSloganHidden(boolean hidden) { return this; }

        public Builder setUncheckedImgPath(String name) { return this; }

        public Builder setVirtualButtonColor(int color) { return this; }

        public Builder setVirtualButtonTransparent(boolean transparent) { return this; }

        /**
         * The toast passed here is never shown. In the JVerification SDK it appears when login is
         * tapped while the privacy box is unchecked.
         */
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }

        /**
         * The view is never placed on any page and the callback never fires. The SDK adds the view
         * to its auth page and reports clicks on it to the callback.
         */
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
