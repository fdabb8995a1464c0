/*
 * Supplies ScreenshotAdapter objects through h_2. get() calls create(), so each call returns a new
 * adapter. The provider itself is one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.ScreenshotAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class ScreenshotAdapterProvider implements h_2<ScreenshotAdapter> {
    
    /**
     * INSTANCE is built once, on the first initialisation of this holder.
     */
    public static final class SingletonHolder {
        public static final ScreenshotAdapterProvider INSTANCE = new ScreenshotAdapterProvider();

        public static ScreenshotAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static ScreenshotAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static ScreenshotAdapter create() {
        return new ScreenshotAdapter();
    }
    
    @Override
    public ScreenshotAdapter get() {
        return create();
    }
}
