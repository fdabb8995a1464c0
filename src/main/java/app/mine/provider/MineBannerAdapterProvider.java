/*
 * Supplies MineBannerAdapter objects through h_2. get() calls create(), so each call returns a new
 * adapter. The provider itself is a single shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MineBannerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MineBannerAdapterProvider implements Factory<MineBannerAdapter> {
    
    /**
     * INSTANCE is built once, when this holder class is first initialised.
     */
    public static final class SingletonHolder {
        public static final MineBannerAdapterProvider INSTANCE = new MineBannerAdapterProvider();

        public static MineBannerAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static MineBannerAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static MineBannerAdapter create() {
        return new MineBannerAdapter();
    }
    
    @Override
    public MineBannerAdapter get() {
        return create();
    }
}
