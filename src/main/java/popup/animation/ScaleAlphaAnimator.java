/*
 * Grows the target from startScale and full transparency to full size and opacity on show, and
 * shrinks it back on dismiss, around a pivot chosen by popupAnimation. Both the pivot setup and
 * the show animation are posted to the view, so they run after layout and in that order.
 */
package popup.animation;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 缩放和渐变动画
 *
 */
public class ScaleAlphaAnimator extends PopupAnimator {


    /**
     * Scale used both at the start of show and at the end of dismiss.
     */
    public float startScale = 0.95f;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initState() {
        target.setScaleX(startScale);
        target.setScaleY(startScale);
        target.setAlpha(0f);
        // Posted because the measured width and height are still 0 before the first layout pass.
        target.post(new Runnable() {
            @Override
            public void run() {
                setPivot();
            }
        });
    }

    public final void setPivot() {
        // popupAnimation must be non-null, since switching on null throws NullPointerException;
        // unlisted variants leave the pivot unchanged. Example: a 200x100 view with
        // ScaleAlphaFromRightBottom pivots at (200,100).
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:
                target.setPivotX(target.getMeasuredWidth() / 2f);
                target.setPivotY(target.getMeasuredHeight() / 2f);
                break;
            case ScaleAlphaFromLeftTop:
                target.setPivotX(0f);
                target.setPivotY(0f);
                break;
            case ScaleAlphaFromRightTop:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(0f);
                break;
            case ScaleAlphaFromLeftBottom:
                target.setPivotX(0f);
                target.setPivotY(target.getMeasuredHeight());
                break;
            case ScaleAlphaFromRightBottom:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(target.getMeasuredHeight());
                break;
            default:
                break;
        }
    }

    @Override
    public void animateShow() {
        target.post(new Runnable() {
            @Override
            public void run() {
                // OvershootInterpolator(1f) briefly carries the scale past 1 before it settles;
                // this animation is not tracked, so isAnimating stays false during show.
                target.animate().scaleX(1f).scaleY(1f).alpha(1f)
                        .setDuration(animationDuration)
                        .setInterpolator(new OvershootInterpolator(1f))
                        .start();
            }
        });
    }

    @Override
    public void animateDismiss() {
        // A dismiss is ignored while a tracked dismiss is running; the new one ends at startScale
        // with alpha 0.
        if (isAnimating) return;
        trackViewAnimator(target.animate().scaleX(startScale).scaleY(startScale)
                .alpha(0f)
                .setDuration(animationDuration)
                .setInterpolator(new FastOutSlowInInterpolator())).start();
    }
}
