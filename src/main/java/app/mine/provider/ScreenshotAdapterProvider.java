/*
 * Supplies ScreenshotAdapter objects through h_2. get() calls create(), so each call returns a new
 * adapter. The provider itself is one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.ScreenshotAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenshotAdapterProvider implements Factory<ScreenshotAdapter> {
    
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
