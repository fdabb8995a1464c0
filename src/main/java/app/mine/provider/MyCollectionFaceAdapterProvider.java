/*
 * Supplies MyCollectionFaceAdapter objects through h_2. get() calls create(), so each call builds
 * a new adapter and none is shared. The provider itself is one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class MyCollectionFaceAdapterProvider implements h_2<MyCollectionFaceAdapter> {
    
    /**
     * INSTANCE is created once, when this nested class is first initialised.
     */
    public static final class SingletonHolder {
        public static final MyCollectionFaceAdapterProvider INSTANCE = new MyCollectionFaceAdapterProvider();

        public static MyCollectionFaceAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static MyCollectionFaceAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static MyCollectionFaceAdapter create() {
        return new MyCollectionFaceAdapter();
    }
    
    @Override
    public MyCollectionFaceAdapter get() {
        return create();
    }
}
