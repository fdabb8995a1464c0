/*
 * Supplies MyTeamListAdapter objects through h_2. get() calls create(), so every call returns a
 * new adapter. The provider is one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class MyTeamListAdapterProvider implements h_2<MyTeamListAdapter> {
    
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
