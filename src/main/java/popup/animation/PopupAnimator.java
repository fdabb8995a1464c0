/*
 * Base for popup animations: subclasses set the target view's starting look in initState, then
 * play animateShow and animateDismiss on it over animationDuration milliseconds. The two track
 * helpers attach a listener that keeps isAnimating true from an animation's start to its end.
 * Subclasses check that flag so that a second dismiss is ignored while one is still running.
 */
package popup.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 动画器
 *
 */
public abstract class PopupAnimator {

    /**
     * Variant that subclasses switch on; it stays null when the two-argument or no-argument
     * constructor is used.
     */
    public PopupAnimation popupAnimation;

    public View target;

    public abstract void initState();

    public abstract void animateShow();

    public abstract void animateDismiss();

    public int animationDuration = 0;

    public int getAnimationDuration() {
        return animationDuration;
    }

    /**
     * Written only by the listeners that trackAnimator and trackViewAnimator attach.
     */
    public boolean isAnimating = false;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.target = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }
    public PopupAnimator(View target, int animationDuration) {
        this(target, animationDuration, null);
    }
    public PopupAnimator() {
    }

    public ValueAnimator trackAnimator(ValueAnimator animator) {
        // Removes every listener already on the animator, so anything added before this call is
        // lost; attach other listeners afterwards.
        animator.removeAllListeners();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });
        return animator;
    }

    public ViewPropertyAnimator trackViewAnimator(ViewPropertyAnimator animator) {
        // setListener replaces whatever listener the view's shared ViewPropertyAnimator already
        // held.
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });

        return animator;
    }

}
