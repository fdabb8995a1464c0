/*
 * Supplies MyCollectionEffectPictureAdapter objects through the h_2 interface. get() defers to the
 * static create(), so every call yields a separate adapter. The provider is reached through one
 * instance held by SingletonHolder.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MyCollectionEffectPictureAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyCollectionEffectPictureAdapterProvider implements Factory<MyCollectionEffectPictureAdapter> {
    
    /**
     * Java builds INSTANCE on first initialisation of this class, which happens on the first
     * getInstance call.
     */
    public static final class SingletonHolder {
        public static final MyCollectionEffectPictureAdapterProvider INSTANCE = new MyCollectionEffectPictureAdapterProvider();

        public static MyCollectionEffectPictureAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static MyCollectionEffectPictureAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static MyCollectionEffectPictureAdapter create() {
        return new MyCollectionEffectPictureAdapter();
    }
    
    @Override
    public MyCollectionEffectPictureAdapter get() {
        return create();
    }
}
