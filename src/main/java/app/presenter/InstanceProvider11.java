/*
 * Factory building a new MemberUpgradePresenter with its no-argument constructor each time get()
 * runs, so every caller receives its own presenter. Only the factory is shared: a single instance
 * created when SingletonHolder is first used and handed out by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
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
