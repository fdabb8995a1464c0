// A horizontal progress bar with the percentage written after the reached part.
package me.charity.core.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Keeps a progress value clamped to 0..max and redraws after each change; onDraw splits the width
 * into a pink reached line, the percentage text and a grey remaining line, and onMeasure sizes the
 * height from the text size.
 */
public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Max is at least 1, so the divisions in onDraw never divide by zero.
        this.max = Math.max(max, 1);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The percentage is an integer and truncates: progress 1 of max 3 shows 33%.
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float gap = textWidth / 4;
        // The bar leaves room for the text plus a gap of a quarter of the text width on each side
        // of it.
        float barWidth = getWidth() - textWidth - 2 * gap;
        float reached = barWidth * progress / max;
        float y = getHeight() / 2f;
        paint.setStrokeWidth(getHeight() / 4f);
        paint.setColor(Color.parseColor("#FF3D7F"));
        canvas.drawLine(0, y, reached, y, paint);
        // This baseline offset centres the text's glyphs vertically on y.
        canvas.drawText(text, reached + gap, y - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(reached + textWidth + 2 * gap, y, getWidth(), y, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 1.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
