/*
 * Full-screen transparent dialog that hosts one popup view and configures its own window from that
 * view's a_4 settings. setPopupView must be called before the dialog is created, because onCreate
 * reads popupView and a_4 and returns without setting any content if either is missing. onCreate
 * sets the window type, flags, size and bar colors, then attaches the popup as content. Status and
 * navigation bar styling is applied in onCreate and again on every focus change. On devices
 * change. On devices matched by needsTranslationFix, an offset of the status bar height is applied
 * incoming touches.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPermission;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.enums.PopupStatus;

public class PopupDialog extends Dialog {
    public BasePopupView popupView;

    public PopupDialog(@NonNull Context context) {
        super(context, R.style._XPopup_TransparentDialog);
    }

    public PopupDialog setPopupView(BasePopupView popupView) {
        // A view can have only one parent, so the popup is detached from any previous container
        // first; otherwise setContentView in onCreate would throw.
        if (popupView.getParent() != null) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }
        this.popupView = popupView;
        return this;
    }

    public final String getResourceName(int id) {
        // Stays empty when the lookup throws, for example for an id with no resource entry; an
        // empty name never matches in hideNavigationBar.
        String resourceName = "";
        try {
            resourceName = getContext().getResources().getResourceEntryName(id);
        } catch (Exception e) {
            // Do nothing.
        }
        return resourceName;
    }

    public void hideNavigationBar() {
        ViewGroup uiContent = (ViewGroup) (getWindow().getDecorView());
        // Only direct children of the decor view are checked; views with NO_ID are skipped before
        // any name lookup, and the one named navigationBarBackground is made invisible.
        for (int i = 0; i < uiContent.getChildCount(); i++) {
            View childView = uiContent.getChildAt(i);
            int id = childView.getId();
            if (id != View.NO_ID && "navigationBarBackground".equals(getResourceName(id))) {
                childView.setVisibility(View.INVISIBLE);
            }
        }
        int systemUi = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The hide flags are ORed onto the current visibility, so flags already set by the status
        // bar styling are kept.
        uiContent.setSystemUiVisibility(uiContent.getSystemUiVisibility() | systemUi);
    }

    public boolean needsTranslationFix() {
        // 型号以Y、y、V、v开头，且系统为Android 8.0/8.1
        String brand = Build.MODEL;
        boolean isVB = brand.startsWith("Y") || brand.startsWith("y")
                || brand.startsWith("V") || brand.startsWith("v");
        // All three conditions must hold; the result decides both the touch offset in
        // dispatchTouchEvent and the decor translation in onCreate.
        return com.lxj.xpopup.util.FuckRomUtils.isVivo() &&
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) &&
                isVB;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (needsTranslationFix() && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, moves each touch down by h_2.A() before normal dispatch, the same amount onCreate
            // shifts the decor view up in portrait.
            event.setLocation(event.getX(), event.getY() + XPopupUtils.getStatusBarHeight());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a window, a popup view or its settings, nothing is configured and no content
        // view is set.
        if (getWindow() == null || popupView == null || popupView.popupInfo == null) {
            return;
        }
        if (popupView.popupInfo.isNeedOverlayPermission) {
            // The overlay type is applied only when XPermission's w() check passes; from Android O
            // the platform requires TYPE_APPLICATION_OVERLAY, while older versions use
            // TYPE_SYSTEM_ALERT.
            if (XPermission.create(getContext()).isGrantedDrawOverlays()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
        }
        if (popupView.popupInfo.isKeepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // 2. 去掉Dialog默认的padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // A transparent pixel format, together with the null background set further down, keeps
        // the window from drawing anything behind the popup.
        getWindow().getAttributes().format = PixelFormat.TRANSPARENT;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // 3. 支持软键盘顶起输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // -1 is MATCH_PARENT for both width and height; the translation fix below may replace this
        // with explicit sizes.
        getWindow().setLayout(-1, -1);

        // Lets the content lay out behind the status bar while keeping stable insets.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setBackgroundDrawable(null);
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                false);//取消设置Window半透明的Flag
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Color.TRANSPARENT is 0, so a navigation bar color is set only when the settings or the
        // me.b.c() fallback give a non-zero color.
        int navigationBarColor = getNavigationBarColor();
        if (navigationBarColor != Color.TRANSPARENT)
            getWindow().setNavigationBarColor(navigationBarColor);
        // The platform needs this flag before the status and navigation bar colors set here take
        // effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 按设置添加焦点与输入法相关的窗口标志
        if (!popupView.popupInfo.isDismissWithShadow) {
            // When isDismissWithShadow is false, the window is made not focusable, and adding
            // FLAG_ALT_FOCUSABLE_IM reverses that flag's input method effect so the keyboard still
            // works when isAdjustOnSoftInput is set; otherwise only the alt flag is added, which
            // on a focusable window stops input method interaction.
            boolean isAdjust = popupView.popupInfo.isAdjustOnSoftInput;
            setWindowFlag(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    (isAdjust ? WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM : 0), true);
        } else {
            if (popupView.popupInfo.isAdjustOnSoftInput) {
                setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, true);
            }
        }
        // Runs after all window flags are set, so it starts from the final system UI visibility.
        applyStatusBarStyle();
        applyNavigationBarStyle();

        //竖屏才修复
        boolean isOrientationPort = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if (needsTranslationFix() && isOrientationPort) {
            // Portrait only: the decor view moves up by h_2.A() and the window gets explicit
            // sizes, with width from h_2.r and height as the larger of h_2.q and h_2.y, e.g. 1920
            // and 2000 give 2000.
            getWindow().getDecorView().setTranslationY(-XPopupUtils.getStatusBarHeight());
            int activityRootHeight = XPopupUtils.getAppHeight(getContext());
            int diff = XPopupUtils.getScreenHeight(getContext());
            int realHeight = Math.max(activityRootHeight, diff);
            getWindow().setLayout(XPopupUtils.getAppWidth(getContext()), realHeight);
        }

        // Content is attached last, so every window setting is in place first.
        setContentView(popupView);
        // The posted task runs after the popup is attached and laid out, so getActivityContentLeft
        // is read then; popupView is checked again because the field is read when the task runs,
        // not when it is posted.
        popupView.post(new Runnable() {
            @Override
            public void run() {

                if (popupView != null) {
                    //增加左边的空白处理
                    popupView.setTranslationX(popupView.getActivityContentLeft());
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bar styling is reapplied on every focus change, whether focus is gained or lost.
        applyStatusBarStyle();
        applyNavigationBarStyle();
        if (hasFocus) {
            // Only when focus is gained, j is true and the status is Show are x() and
            // KeyboardUtils.g called on the popup.
            if (popupView != null && popupView.popupInfo.isAutoOpenSoftInput && popupView.popupStatus == PopupStatus.Show) {
                popupView.focusAndProcessBackPress();
                KeyboardUtils.showSoftInput(popupView);
            }
        }
    }

    public final void applyStatusBarStyle() {
        // With the status bar disabled, the fullscreen flags are ORed on and the light mode and
        // color settings are ignored.
        if (!popupView.popupInfo.isStatusBarEnabled) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            getWindow().getDecorView().setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // 状态栏颜色
            int statusBarLightMode = popupView.popupInfo.statusBarLightMode;
            // Light mode is tri-state by sign: 0 is unset and falls back to me.b.f, a positive
            // value sets the light flag and a negative one clears it, e.g. -1 clears it; if the
            // fallback is also 0, neither the flag nor the color changes.
            if (statusBarLightMode == 0) {
                statusBarLightMode = XPopup.isLightStatusBar;
            }
            // The light status bar flag exists only from Android M, so older versions skip both
            // the flag and the color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (statusBarLightMode != 0) {
                    ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
                    int visibility = decorView.getSystemUiVisibility();
                    if (statusBarLightMode > 0) {
                        visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    decorView.setSystemUiVisibility(visibility);
                    // 状态栏背景着色
                    getWindow().setStatusBarColor(popupView.popupInfo.statusBarColor);
                }
            }
        }
    }

    public final int getNavigationBarColor() {
        int navigationBarColor = popupView.popupInfo.navigationBarColor;
        // 0, which is Color.TRANSPARENT, counts as unset and is replaced by the XPopup default.
        if (navigationBarColor == Color.TRANSPARENT) {
            navigationBarColor = XPopup.getNavigationBarColor();
        }
        return navigationBarColor;

    }

    public void applyNavigationBarStyle() {
        // Runs on every call, so the navigation bar is hidden again after each focus change.
        if (!popupView.popupInfo.isNavigationBarEnabled) {
            hideNavigationBar();
        }

        // NavigationBar颜色
        int barLightMode = popupView.popupInfo.navigationBarLightMode;
        // Same sign rules as the status bar, with me.b.g as the fallback; applied only from
        // Android O, where the light navigation flag exists.
        if (barLightMode == 0) {
            barLightMode = XPopup.isLightNavigationBar;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && barLightMode != 0) {
            View decorView = getWindow().getDecorView();
            int ui = decorView.getSystemUiVisibility();
            ui = barLightMode > 0 ? ui | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : ui & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(ui);
        }
    }

    public void setWindowFlag(final int bits, boolean on) {
        // Edits the window's current attributes and writes them back with setAttributes so the
        // change takes effect; e.g. on=false with the translucent bits clears only those bits and
        // keeps all others.
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        getWindow().setAttributes(winParams);
    }
}
