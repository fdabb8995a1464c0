/*
 * Supplies WallPagerManageAdapter objects through the h_2 interface. get() defers to create(), so
 * no two calls share an adapter. The provider is reached through a single instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.WallPagerManageAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class WallPagerManageAdapterProvider implements h_2<WallPagerManageAdapter> {
    
    /**
     * INSTANCE is created once, when this nested class is first initialised.
     */
    public static final class SingletonHolder {
        public static final WallPagerManageAdapterProvider INSTANCE = new WallPagerManageAdapterProvider();

        public static WallPagerManageAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static WallPagerManageAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static WallPagerManageAdapter create() {
        return new WallPagerManageAdapter();
    }
    
    @Override
    public WallPagerManageAdapter get() {
        return create();
    }
}
