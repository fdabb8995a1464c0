/*
 * Supplies MyCollectionVideoTemplateAdapter objects through the h_2 interface. get() defers to the
 * static create(), so each call constructs a separate adapter. The provider is reached through a
 * single instance held in SingletonHolder.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MyCollectionVideoTemplateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyCollectionVideoTemplateAdapterProvider implements Factory<MyCollectionVideoTemplateAdapter> {
    
    /**
     * Class initialisation builds INSTANCE once, on first use, and Java makes that step
     * thread-safe.
     */
    public static final class SingletonHolder {
        public static final MyCollectionVideoTemplateAdapterProvider INSTANCE = new MyCollectionVideoTemplateAdapterProvider();

        public static MyCollectionVideoTemplateAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static MyCollectionVideoTemplateAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static MyCollectionVideoTemplateAdapter create() {
        return new MyCollectionVideoTemplateAdapter();
    }
    
    @Override
    public MyCollectionVideoTemplateAdapter get() {
        return create();
    }
}
