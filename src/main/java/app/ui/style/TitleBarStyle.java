/*
 * Declares what a title bar style must supply. Every method takes a Context, so an implementation
 * can resolve each value from resources or the theme at the moment it is asked. The getters cover
 * the bar's size and padding, its background, elevation and divider, the title and subtitle text,
 * the left and right icons and texts, and the status bar height. The create methods return the
 * views for the left, title and right slots. No method has a body here, so units, defaults and the
 * meaning of a null result are all left to the implementing class.
 */
package app.ui.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public interface TitleBarStyle {
    // =========================
    // 尺寸控制
    // =========================

    int getHeight(Context context);      // 标题栏高度

    int getMinHeight(Context context);   // 最小高度

    int getMaxHeight(Context context);   // 最大高度

    int getPaddingStart(Context context);

    int getPaddingEnd(Context context);

    // =========================
    // 背景控制
    // =========================
    Drawable getBackgroundDrawable(Context context);

    int getElevation(Context context);

    // =========================
    // 分割线
    // =========================
    Drawable getDividerDrawable(Context context);

    // =========================
    // 标题控制
    // =========================
    boolean isTitleVisible(Context context);

    CharSequence getTitleText(Context context);

    int getTitleTextGravity(Context context);

    int getTitleTextColor(Context context);

    float getTitleTextSize(Context context);

    /**
     * The int style is passed through so that one implementation can return a different face for
     * each style value.
     */
    Typeface getTitleTypeface(Context context, int style);

    float getTitleLetterSpacing(Context context);

    // 副标题
    int getSubtitleMaxLines(Context context);

    int getSubtitleTextColor(Context context);

    float getSubtitleTextSize(Context context);

    // =========================
    // 左侧控制
    // =========================
    Drawable getLeftIcon(Context context);

    ColorStateList getLeftTintList(Context context);

    int getLeftIconSize(Context context);

    TextView createLeftTextView(Context context);

    CharSequence getLeftText(Context context);

    int getLeftTextColor(Context context);

    int getLeftTextSize(Context context);

    Typeface getLeftTypeface(Context context, int style);

    int getLeftPadding(Context context);

    // =========================
    // 右侧控制
    // =========================
    Drawable getRightIcon(Context context);

    ColorStateList getRightTintList(Context context);

    int getRightIconSize(Context context);

    CharSequence getRightText(Context context);

    int getRightTextColor(Context context);

    int getRightTextSize(Context context);

    Drawable getBackIcon(Context context);

    /**
     * Returns a plain View, while the title and right factories return TextView.
     */
    View createLeftView(Context context);

    TextView createTitleView(Context context);

    TextView createRightView(Context context);

    /**
     * DrawableUtils.getTypefaceForStyle maps a style to a Typeface without needing a Context.
     */
    Typeface getTypefaceForStyle(Context context, int style);

    ColorStateList getTintColorList(Context context);

    Drawable getRippleDrawable(Context context);

    // =========================
    // Padding / Spacing
    // =========================
    int getLeftIconPadding(Context context);

    int getRightIconPadding(Context context);

    // =========================
    // Status Bar适配
    // =========================
    int getStatusBarHeight(Context context);

    Drawable getRightIconDrawable(Context context);
}
