/*
 * Factory building a fresh PurchasedVideoPresenter with its no-argument constructor on every get()
 * call, so no presenter is shared between callers. The factory is one shared instance, created
 * when SingletonHolder is first touched and returned by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider6 implements Factory<PurchasedVideoPresenter> {

    public static InstanceProvider6 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PurchasedVideoPresenter createInstance() {
        return new PurchasedVideoPresenter();
    }

    @Override
    public PurchasedVideoPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider6 INSTANCE = new InstanceProvider6();

        public static InstanceProvider6 getInstance() {
            return INSTANCE;
        }
    }
}
