/*
 * Supplies WallPagerManageAdapter objects through the h_2 interface. get() defers to create(), so
 * no two calls share an adapter. The provider is reached through a single instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.WallPagerManageAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WallPagerManageAdapterProvider implements Factory<WallPagerManageAdapter> {
    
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
