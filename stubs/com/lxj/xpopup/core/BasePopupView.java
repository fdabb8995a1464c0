// Stands in for the popup library's BasePopupView: the popup's layout in a PopupDialog, animated over a shadow, with back/outside handling and callbacks.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

import app.popup.PopupDialog;
import app.popup.PopupSettings;
import app.popup2.PopupLifecycleListener;
import popup.animation.PopupAnimator;
import popup.animation.ScaleAlphaAnimator;
import popup.animation.ScrollAlphaAnimator;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int ANIMATION_DURATION = 200;

    public PopupSettings popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public PopupDialog dialog;
    private View popupImplView;
    private PopupAnimator popupContentAnimator;
    private int shadowColor;
    private Runnable dismissWithRunnable;
    private final Runnable doAfterShow = this::doAfterShow;
    private final Runnable doAfterDismiss = this::doAfterDismiss;
    private final LifecycleEventObserver destroyObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * This returns 0 (no cap), and CenterPopupView does not override it. By default the real
     * CenterPopupView caps its width at a share of the screen width.
     */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Places the content once this view is laid out; attached popups follow their anchor. */
    protected void positionContent() {
    }

    public int getAnimationDuration() {
        // This is fixed at 200 ms, or 0 for NoAnimation. The real popup takes its duration from
        // the global XPopup setting or from the builder.
        return popupInfo.popupAnimation == PopupAnimation.NoAnimation ? 0 : ANIMATION_DURATION;
    }

    protected PopupAnimator getPopupAnimator() {
        return createAnimator(popupInfo.popupAnimation != null ? popupInfo.popupAnimation : PopupAnimation.ScaleAlphaFromCenter);
    }

    protected final PopupAnimator createAnimator(PopupAnimation animation) {
        if (animation == PopupAnimation.NoAnimation) return null;
        if (animation.name().startsWith("Scale")) {
            return new ScaleAlphaAnimator(popupImplView, getAnimationDuration(), animation);
        }
        return new ScrollAlphaAnimator(popupImplView, getAnimationDuration(), animation);
    }

    public BasePopupView show() {
        Activity activity = findActivity();
        if (activity == null || activity.isFinishing() || popupStatus != PopupStatus.Dismiss) return this;
        if (popupInfo == null) popupInfo = new PopupSettings();
        popupStatus = PopupStatus.Showing;
        if (dialog == null) {
            initPopupContent();
            dialog = new PopupDialog(getContext()).setPopupView(this);
            dialog.setCancelable(false);
            if (activity instanceof LifecycleOwner) {
                popupInfo.lifecycle = ((LifecycleOwner) activity).getLifecycle();
                popupInfo.lifecycle.addObserver(destroyObserver);
            }
            onCreate();
            PopupLifecycleListener listener = popupInfo.popupListener;
            if (listener != null) listener.onCreated(this);
        }
        setVisibility(INVISIBLE);
        dialog.show();
        post(this::startShow);
        return this;
    }

    private void initPopupContent() {
        removeAllViews();
        popupImplView = createImplView();
        LayoutParams lp = popupImplView.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) popupImplView.getLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = getContentGravity();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        addView(popupImplView, lp);
    }

    private void startShow() {
        if (popupStatus != PopupStatus.Showing) return;
        positionContent();
        setVisibility(VISIBLE);
        focusAndProcessBackPress();
        PopupLifecycleListener listener = popupInfo.popupListener;
        if (listener != null) listener.onShowing(this);
        popupContentAnimator = getPopupAnimator();
        if (popupContentAnimator != null) {
            popupContentAnimator.initState();
            popupContentAnimator.animateShow();
        }
        animateShadow(true);
        postDelayed(doAfterShow, getAnimationDuration());
    }

    private void doAfterShow() {
        popupStatus = PopupStatus.Show;
        onShow();
        PopupLifecycleListener listener = popupInfo.popupListener;
        if (listener != null) listener.onShow(this);
    }

    /** The window the popup shows in; set from show() on, so onCreate can flag it. */
    public Window getHostWindow() {
        return dialog == null ? null : dialog.getWindow();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        removeCallbacks(doAfterShow);
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        PopupLifecycleListener listener = popupInfo.popupListener;
        if (listener != null) listener.beforeDismiss(this);
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        animateShadow(false);
        postDelayed(doAfterDismiss, getAnimationDuration());
    }

    /** Dismisses the popup and runs the given task once it is gone. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    private void doAfterDismiss() {
        popupStatus = PopupStatus.Dismiss;
        if (dialog != null) dialog.dismiss();
        onDismiss();
        PopupLifecycleListener listener = popupInfo.popupListener;
        if (listener != null) listener.onDismiss(this);
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) runnable.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
        if (listener != null) listener.onDismissed(this);
    }

    /** Closes the window at once and releases the popup; a later show builds it again. */
    public void destroy() {
        removeCallbacks(doAfterShow);
        removeCallbacks(doAfterDismiss);
        popupStatus = PopupStatus.Dismiss;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (popupInfo.lifecycle != null) {
            popupInfo.lifecycle.removeObserver(destroyObserver);
            popupInfo.lifecycle = null;
        }
        onDestroy();
    }

    /** Takes focus and routes the back key to the popup instead of the dialog. */
    public void focusAndProcessBackPress() {
        // This stub always takes focus and handles back only through the dialog's key listener.
        // The real method checks a request-focus setting, and it also puts the back handler on
        // each EditText inside the popup.
        setFocusableInTouchMode(true);
        requestFocus();
        if (dialog == null) return;
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                PopupLifecycleListener listener = popupInfo.popupListener;
                if (listener == null || !listener.onBackPressed(this)) dismiss();
            }
            return true;
        });
    }

    public int getActivityContentLeft() {
        Activity activity = findActivity();
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) return 0;
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        return location[0];
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void animateShadow(boolean show) {
        if (!popupInfo.hasShadowBackground) return;
        int color = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : SHADOW_COLOR;
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                show ? Color.TRANSPARENT : color, show ? color : Color.TRANSPARENT);
        animator.addUpdateListener(a -> {
            shadowColor = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(getAnimationDuration()).start();
    }

    protected void drawShadow(Canvas canvas, int color) {
        canvas.drawColor(color);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowColor != 0) drawShadow(canvas, shadowColor);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (popupImplView == null) return;
        int width = popupImplView.getMeasuredWidth(), height = popupImplView.getMeasuredHeight();
        int maxWidth = getMaxWidth(), maxHeight = getMaxHeight();
        if ((maxWidth > 0 && width > maxWidth) || (maxHeight > 0 && height > maxHeight)) {
            popupImplView.measure(
                    MeasureSpec.makeMeasureSpec(maxWidth > 0 ? Math.min(width, maxWidth) : width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight > 0 ? Math.min(height, maxHeight) : height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupImplView != null && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            popupImplView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
