// The sliding tab row of the pages whose tabs come from the server (TabProvider beans).
package me.charity.core.frame.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class SlidingTabExLayout extends SlidingTabLayout {
    public SlidingTabExLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
