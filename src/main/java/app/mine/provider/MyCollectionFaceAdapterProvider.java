/*
 * Supplies MyCollectionFaceAdapter objects through h_2. get() calls create(), so each call builds
 * a new adapter and none is shared. The provider itself is one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyCollectionFaceAdapterProvider implements Factory<MyCollectionFaceAdapter> {
    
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
