// Stands in for TitleBar (com.hjq.bar): a bar with a left icon (a back icon by default), a centred title, a right text and a bottom line; clicks go to the listener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.style.TitleBarListener;

public class TitleBar extends FrameLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private TitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        leftView = new ImageView(context);
        leftView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftView.setPadding(padding, 0, padding, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(0xFF222222);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setTextColor(0xFF666666);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFECECEC);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setLeftIcon(R.drawable.bar_arrows_left_black); // the bar's default back icon, which code may replace
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            // Only the attributes FrameLayout itself reads take effect, so a title, icon or colour
            // set in layout XML is ignored here. The TitleBar library reads these from its own
            // styleable attributes.
            if (listener != null) listener.onRightClick(this);
        });
    }

    public TitleBar setOnTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setImageDrawable(drawable);
        return this;
    }

    public TitleBar setLeftIconSize(int width, int height) {
        ViewGroup.LayoutParams params = leftView.getLayoutParams();
        params.width = width + leftView.getPaddingLeft() + leftView.getPaddingRight();
        params.height = height;
        leftView.setLayoutParams(params);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
        return this;
    }

    public TitleBar setTitleStyle(int style) {
        titleView.setTypeface(Typeface.defaultFromStyle(style));
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitleSize(int unit, float size) {
        rightView.setTextSize(unit, size);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }
}
