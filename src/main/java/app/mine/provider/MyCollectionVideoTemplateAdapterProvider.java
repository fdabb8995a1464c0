/*
 * Supplies MyCollectionVideoTemplateAdapter objects through the h_2 interface. get() defers to the
 * static create(), so each call constructs a separate adapter. The provider is reached through a
 * single instance held in SingletonHolder.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MyCollectionVideoTemplateAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class MyCollectionVideoTemplateAdapterProvider implements h_2<MyCollectionVideoTemplateAdapter> {
    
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
