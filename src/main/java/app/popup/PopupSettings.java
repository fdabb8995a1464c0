/*
 * Mutable set of per-popup options: dismissal and animation switches, shadow, status and
 * navigation bar look, soft input handling, size and offset limits, plus an anchor view and a
 * touch point. All fields are public and are read and written directly. The int limits have no
 * initializer and start at 0, and overlayRects starts as null. getTargetRect turns the anchor view
 * into a rectangle in window coordinates.
 */
package app.popup;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import app.popup2.PopupLifecycleListener;
import popup.animation.PopupAnimator;

public class PopupSettings {
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isAnimationEnabled = true;
    public Boolean hasShadowBackground = true;
    public Boolean isDestroyOnDismiss = false;
    public int popupGravity = 0;
    public boolean isRunning = false;
    public View targetView = null;
    public PopupPosition popupPosition = null;
    public PopupLifecycleListener popupListener = null;
    public PointF touchPoint = null;
    public float shadowRadius = 15.0F;
    public PopupAnimator popupAnimator;
    public Lifecycle lifecycle;
    public Boolean isAutoOpenSoftInput = false;
    public Boolean isAutoFocusEditText = true;
    public PopupAnimation popupAnimation = null;
    public Boolean isStatusBarDark = false;
    public Boolean isStatusBarEnabled = true;
    public Boolean isNavigationBarEnabled = true;
    public int navigationBarColor = 0;
    public int shadowBgColor = 0;
    public boolean isDarkTheme = false;
    public int navigationBarLightMode = 0;
    public int statusBarColor = 0;
    public int statusBarLightMode = 0;
    public Boolean isEnableDrag = true;
    public boolean isCoverNavigationBar = false;
    public boolean isDismissWithShadow = true;
    public boolean isAutoOpenKeyboard = true;
    public int windowSoftInputMode = -1;
    public Boolean isAdjustOnSoftInput = false;
    public boolean isFlagF = false;
    public boolean isFlagG = false;
    public boolean isNeedOverlayPermission = false;
    public boolean isFlagI = false;
    public boolean isFlagJ = false;
    public boolean isFlagK = false;
    public boolean isFlagL = false;
    public boolean isKeepScreenOn = false;
    public ArrayList<Rect> overlayRects;
    public int minHeight;
    public int offsetY;
    public int minWidth;
    public int maxHeight;
    public int offsetX;
    public int maxWidth;

    /**
     * Requires targetView to be set and already measured; it uses the view's position in its
     * window plus its measured size, e.g. location (40, 100) and size 200×50 give Rect(40, 100,
     * 240, 150). Before measurement the size is 0, so the rectangle is empty.
     */
    public Rect getTargetRect() {
        int[] locations = new int[2];
        targetView.getLocationInWindow(locations);
        return new Rect(locations[0],
                locations[1],
                locations[0] + targetView.getMeasuredWidth(),
                locations[1] + targetView.getMeasuredHeight());
    }

}
