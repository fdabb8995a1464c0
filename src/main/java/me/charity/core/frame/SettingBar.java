// A settings row: its title (android:text) on the left and a value on the right.
package me.charity.core.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Builds its two children in code: the title read from android:text takes all spare width through
 * its weight of 1, which pushes the value view, sized to its content, to the right end. The value
 * is read and written only through getRightText and setRightText.
 */
public class SettingBar extends LinearLayout {
    private final TextView rightView;

    public SettingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        // 16dp at the sides, half that at top and bottom.
        setPadding(pad, pad / 2, pad, pad / 2);
        TextView leftView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(a.getText(0));
        a.recycle();
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightView = new TextView(context);
        addView(rightView);
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }
}
