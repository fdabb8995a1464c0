/*
 * Factory building a new MemberUpgradePresenter with its no-argument constructor each time get()
 * runs, so every caller receives its own presenter. Only the factory is shared: a single instance
 * created when SingletonHolder is first used and handed out by getInstance().
 */
package app.presenter;

import yh.Factory;
import yh.ScopeMetadata;
import yh.e_2;
import yh.r_2;

@e_2
@r_2
@ScopeMetadata
public final class InstanceProvider11 implements Factory<MemberUpgradePresenter> {

    public static InstanceProvider11 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MemberUpgradePresenter createInstance() {
        return new MemberUpgradePresenter();
    }

    @Override
    public MemberUpgradePresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider11 INSTANCE = new InstanceProvider11();

        public static InstanceProvider11 getInstance() {
            return INSTANCE;
        }
    }
}
