/*
 * Supplies MemberPackageHorizontalAdapter objects through the h_2 interface. get() defers to
 * create(), so no adapter is ever reused between callers. Access to the provider goes through a
 * single instance held in SingletonHolder.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemberPackageHorizontalAdapterProvider implements Factory<MemberPackageHorizontalAdapter> {
    
    /**
     * Class initialisation creates INSTANCE once, on first use, and Java makes that step safe
     * across threads.
     */
    public static final class SingletonHolder {
        public static final MemberPackageHorizontalAdapterProvider INSTANCE = new MemberPackageHorizontalAdapterProvider();

        public static MemberPackageHorizontalAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static MemberPackageHorizontalAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static MemberPackageHorizontalAdapter create() {
        return new MemberPackageHorizontalAdapter();
    }
    
    @Override
    public MemberPackageHorizontalAdapter get() {
        return create();
    }
}
