/*
 * Supplies PartnerRecruitmentAdapter objects through the h_2 interface. get() calls create(), so
 * every call builds a new adapter. The provider itself is reached through one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.PartnerRecruitmentAdapter;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class PartnerRecruitmentAdapterProvider implements h_2<PartnerRecruitmentAdapter> {
    
    /**
     * INSTANCE is created once, when this nested class is first initialised.
     */
    public static final class SingletonHolder {
        public static final PartnerRecruitmentAdapterProvider INSTANCE = new PartnerRecruitmentAdapterProvider();

        public static PartnerRecruitmentAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static PartnerRecruitmentAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static PartnerRecruitmentAdapter create() {
        return new PartnerRecruitmentAdapter();
    }
    
    @Override
    public PartnerRecruitmentAdapter get() {
        return create();
    }
}
