/*
 * Factory that constructs a new PurchasedVideoPresenter2 with its no-argument constructor whenever
 * get() is called, so each caller gets its own presenter. The factory is a single shared object,
 * created when SingletonHolder is first used and exposed by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider14 implements Factory<PurchasedVideoPresenter2> {

    public static InstanceProvider14 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PurchasedVideoPresenter2 createInstance() {
        return new PurchasedVideoPresenter2();
    }

    @Override
    public PurchasedVideoPresenter2 get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider14 INSTANCE = new InstanceProvider14();

        public static InstanceProvider14 getInstance() {
            return INSTANCE;
        }
    }
}
