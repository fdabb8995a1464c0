/*
 * Supplies PartnerRecruitmentAdapter objects through the h_2 interface. get() calls create(), so
 * every call builds a new adapter. The provider itself is reached through one shared instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.PartnerRecruitmentAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartnerRecruitmentAdapterProvider implements Factory<PartnerRecruitmentAdapter> {
    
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
