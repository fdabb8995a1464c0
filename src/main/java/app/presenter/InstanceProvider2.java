/*
 * Factory that creates a fresh PartnerPresenter through its no-argument constructor each time
 * get() runs, so callers never share a presenter. Only the factory is shared: a single instance
 * held in SingletonHolder and handed out by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider2 implements Factory<PartnerPresenter> {

    public static InstanceProvider2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PartnerPresenter createInstance() {
        return new PartnerPresenter();
    }

    @Override
    public PartnerPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider2 INSTANCE = new InstanceProvider2();

        public static InstanceProvider2 getInstance() {
            return INSTANCE;
        }
    }
}
