/*
 * Sets the target's background once in initState, using the bitmap returned by h_2.N (called with
 * bitmap, 25f and true) and optionally tinting it with shadowColor; show and dismiss play nothing.
 */
package popup.animation;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Description: 最后的阴影效果
 *
 */
public class ShadowAnimator extends PopupAnimator {
    /**
     * Must be assigned before initState runs, because initState reads it.
     */
    public Bitmap bitmap;
    public int shadowColor;
    public FloatEvaluator floatEvaluator = new FloatEvaluator();
    /**
     * When true, shadowColor is drawn over the drawable using PorterDuff SRC_OVER.
     */
    public boolean useColorFilter = false; //是否使用颜色过滤。

    public ShadowAnimator(View target, int shadowColor) {
        // Duration is 0 because the effect is applied in a single step in initState rather than
        // animated.
        super(target, 0);
        this.shadowColor = shadowColor;
    }

    public ShadowAnimator() {

    }

    @Override
    public void initState() {
        Bitmap b = com.lxj.xpopup.util.XPopupUtils.renderScriptBlur(target.getContext(), bitmap, 25f, true);
        Drawable drawable = new BitmapDrawable(target.getResources(), b);
        if(useColorFilter) drawable.setColorFilter(shadowColor, PorterDuff.Mode.SRC_OVER);
        target.setBackground(drawable);
    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }

}
