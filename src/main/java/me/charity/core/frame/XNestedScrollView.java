// The app's NestedScrollView for its scrolling pages.
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Adds nothing to NestedScrollView; its constructor passes the context and XML attributes through,
 * so layouts can name this type.
 */
public class XNestedScrollView extends NestedScrollView {
    public XNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
