// An image view clipped to a rounded rectangle (8dp corners).
package me.charity.core.frame;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The constructor converts 8dp to pixels once and installs an outline provider that rounds the
 * view's bounds as they are when asked; clipping to that outline makes the image's drawing follow
 * the rounded corners at any size.
 */
public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
