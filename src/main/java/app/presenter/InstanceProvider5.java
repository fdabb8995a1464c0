/*
 * Factory that makes a new BannerPresenter via its no-argument constructor on every get() call, so
 * each caller receives its own presenter. The factory itself is a single object held in
 * SingletonHolder and returned by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider5 implements Factory<BannerPresenter> {

    public static InstanceProvider5 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static BannerPresenter createInstance() {
        return new BannerPresenter();
    }

    @Override
    public BannerPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider5 INSTANCE = new InstanceProvider5();

        public static InstanceProvider5 getInstance() {
            return INSTANCE;
        }
    }
}
