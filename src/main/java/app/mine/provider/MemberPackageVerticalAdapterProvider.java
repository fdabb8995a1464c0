/*
 * Supplies MemberPackageVerticalAdapter objects through h_2. get() calls create(), so each call
 * returns a newly built adapter. The provider is reached through one shared instance created by
 * its holder class.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MemberPackageVerticalAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class MemberPackageVerticalAdapterProvider implements h_2<MemberPackageVerticalAdapter> {
    
    /**
     * INSTANCE is created when this holder is first initialised, not when the outer class loads.
     */
    public static final class SingletonHolder {
        public static final MemberPackageVerticalAdapterProvider INSTANCE = new MemberPackageVerticalAdapterProvider();

        public static MemberPackageVerticalAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static MemberPackageVerticalAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static MemberPackageVerticalAdapter create() {
        return new MemberPackageVerticalAdapter();
    }
    
    @Override
    public MemberPackageVerticalAdapter get() {
        return create();
    }
}
