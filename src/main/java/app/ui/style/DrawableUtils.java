/*
 * Static helpers for preparing drawables and placing them on TextViews. They mutate and tint or
 * clear a drawable, size its bounds from a requested width and height, and put it on or read it
 * from one side of a TextView after turning relative gravity into LEFT or RIGHT for the layout
 * direction. Zero, held in NONE, means "not set" for sizes and colors. setCompoundDrawables draws
 * with the drawable's existing bounds, so a drawable needs its bounds, for example from
 * setBoundsScaled, before setCompoundDrawableAt.
 */
package app.ui.style;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Drawable Utils
 */
public final class DrawableUtils {

    /**
     * Sentinel for unset sizes and colors. Because tintDrawable treats 0 as no color, fully
     * transparent black can never be applied as a tint.
     */
    public static final int NONE = 0;

    // =========================
    // 基础 Drawable 操作
    // =========================

    // 清空 Drawable（去除颜色过滤）
    public static void clearDrawable(Drawable drawable) {
        if (drawable == null) return;
        // mutate() comes first so that clearing the filter does not reach other drawables loaded
        // from the same resource, which share state until mutated.
        drawable.mutate();
        drawable.clearColorFilter();
    }

    // 设置Drawable Bounds
    public static void setBoundsScaled(Drawable drawable, int w, int h) {
        if (drawable == null) return;

        if (w <= NONE && h <= NONE) {
            drawable.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight()
            );
            return;
        }

        if (w > NONE && h > NONE) {
            drawable.setBounds(0, 0, w, h);
            return;
        }

        // Only one side was given, so the other is scaled to keep the intrinsic aspect ratio. For
        // a 48x24 drawable with w=96 and h=0, the height is 24*96/48=48, and the integer division
        // truncates.
        int iw = drawable.getIntrinsicWidth();
        int ih = drawable.getIntrinsicHeight();

        // A missing intrinsic size falls back to the requested value, so the divisor is never
        // zero: when w>0, iw is either positive or w.
        if (iw <= 0) iw = w;
        if (ih <= 0) ih = h;

        if (w > NONE) {
            drawable.setBounds(0, 0, w, ih * w / iw);
        } else {
            drawable.setBounds(0, 0, iw * h / ih, h);
        }
    }

    // Drawable染色
    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable == null) return;
        if (color == NONE) return;

        drawable.mutate();

        // BlendModeColorFilter exists from API 29, and older versions use the PorterDuff overload.
        // SRC_IN keeps the drawable's alpha shape and replaces its colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(
                    new BlendModeColorFilter(color, BlendMode.SRC_IN)
            );
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    // =========================
    // 四方向 Drawable 设置
    // =========================
    public static void setCompoundDrawableAt(TextView view, Drawable d, int gravity) {
        // START and END are resolved to LEFT or RIGHT first. A combined value such as
        // LEFT|CENTER_VERTICAL equals none of the cases, so it clears all four drawables. The
        // drawables on the other sides are always removed.
        int g = resolveLayoutGravity(view, gravity);
        switch (g) {
            case Gravity.LEFT:
                view.setCompoundDrawables(d, null, null, null);
                break;
            case Gravity.RIGHT:
                view.setCompoundDrawables(null, null, d, null);
                break;
            case Gravity.TOP:
                view.setCompoundDrawables(null, d, null, null);
                break;
            case Gravity.BOTTOM:
                view.setCompoundDrawables(null, null, null, d);
                break;
            case Gravity.NO_GRAVITY:
            default:
                view.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    // =========================
    // 获取四方向 Drawable
    // =========================
    public static Drawable getCompoundDrawableAt(TextView view, int gravity) {
        // getCompoundDrawables returns left, top, right, bottom, hence indexes 0, 2, 1 and 3 for
        // LEFT, RIGHT, TOP and BOTTOM.
        Drawable[] ds = view.getCompoundDrawables();
        int g = resolveLayoutGravity(view, gravity);
        switch (g) {
            case Gravity.LEFT:
                return ds[0];
            case Gravity.RIGHT:
                return ds[2];
            case Gravity.TOP:
                return ds[1];
            case Gravity.BOTTOM:
                return ds[3];
            default:
                return null;
        }
    }

    // =========================
    // TextView 工具
    // =========================

    // 判断 TextView 是否有内容（文本 或 drawable）
    public static boolean hasContent(TextView view) {
        if (!TextUtils.isEmpty(view.getText())) return true;
        for (Drawable d : view.getCompoundDrawables()) {
            if (d != null) return true;
        }
        return false;
    }

    // =========================
    // Typeface统一封装
    // =========================
    public static Typeface getTypefaceForStyle(int style) {
        // BOLD gives the default bold face. NORMAL and any unlisted value give Typeface.DEFAULT.
        switch (style) {
            case Typeface.BOLD:
                return Typeface.DEFAULT_BOLD;
            case Typeface.ITALIC:
            case Typeface.BOLD_ITALIC:
                return Typeface.defaultFromStyle(style);
            default:
                return Typeface.DEFAULT;
        }
    }

    // =========================
    // Context相关方法
    // =========================

    // 通过资源 id 获取 Drawable
    public static Drawable getDrawableCompat(Context context, int resId) {
        Resources res = context.getResources();
        // Passing the theme lets theme attributes inside the drawable resolve.
        return res.getDrawable(resId, context.getTheme());
    }

    // =========================
    // RTL支持
    // =========================
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    public static int resolveLayoutGravity(
            View view,
            int gravity
    ) {
        // Uses the configuration's layout direction, not the view's own resolved direction. In
        // RTL, Gravity.START becomes RIGHT.
        int layoutDirection =
                view.getResources()
                        .getConfiguration()
                        .getLayoutDirection();

        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }

    // 仅在最大宽度变化时设置
    public static void setMaxWidthIfChanged(final TextView target, final int maxWidth) {
        // Skips the call when the value is unchanged, since setMaxWidth requests a new layout each
        // time.
        if (target.getMaxWidth() == maxWidth) {
            return;
        }
        target.setMaxWidth(maxWidth);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setForegroundDrawable(View view, Drawable drawable) {
        // View.setForeground exists from API 23, so on older versions nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(drawable);
        }
    }
}
