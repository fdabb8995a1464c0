// The app's RecyclerView for its lists.
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Behaves as a plain RecyclerView: its one constructor passes the context and XML attributes to
 * the superclass.
 */
public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
