/*
 * Factory that builds a new ApplyPartnerPresenter with its no-argument constructor on every get()
 * call, so no two callers share a presenter. The factory itself is one shared object, created when
 * SingletonHolder is first used and returned by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider1 implements Factory<ApplyPartnerPresenter> {

    public static InstanceProvider1 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ApplyPartnerPresenter createInstance() {
        return new ApplyPartnerPresenter();
    }

    @Override
    public ApplyPartnerPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider1 INSTANCE = new InstanceProvider1();

        public static InstanceProvider1 getInstance() {
            return INSTANCE;
        }
    }
}
