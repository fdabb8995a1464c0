/*
 * Supplies MineBannerAdapter objects through h_2. get() calls create(), so each call returns a new
 * adapter. The provider itself is a single shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MineBannerAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class MineBannerAdapterProvider implements h_2<MineBannerAdapter> {
    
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
