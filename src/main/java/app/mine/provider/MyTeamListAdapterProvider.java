/*
 * Supplies MyTeamListAdapter objects through h_2. get() calls create(), so every call returns a
 * new adapter. The provider is one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyTeamListAdapterProvider implements Factory<MyTeamListAdapter> {
    
    /**
     * INSTANCE is built once, on the first initialisation of this holder.
     */
    public static final class SingletonHolder {
        public static final MyTeamListAdapterProvider INSTANCE = new MyTeamListAdapterProvider();

        public static MyTeamListAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static MyTeamListAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static MyTeamListAdapter create() {
        return new MyTeamListAdapter();
    }
    
    @Override
    public MyTeamListAdapter get() {
        return create();
    }
}
