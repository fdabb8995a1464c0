/*
 * Factory that creates a fresh PartnerPresenter through its no-argument constructor each time
 * get() runs, so callers never share a presenter. Only the factory is shared: a single instance
 * held in SingletonHolder and handed out by getInstance().
 */
package app.presenter;

import yh.Factory;
import yh.ScopeMetadata;
import yh.e_2;
import yh.r_2;

@e_2
@r_2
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
