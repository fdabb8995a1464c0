/*
 * Factory that constructs a new MainPresenter with its no-argument constructor whenever get() is
 * called, so presenters are never shared. The factory is one shared instance, held in
 * SingletonHolder and exposed by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider9 implements Factory<MainPresenter> {

    public static InstanceProvider9 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MainPresenter createInstance() {
        return new MainPresenter();
    }

    @Override
    public MainPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider9 INSTANCE = new InstanceProvider9();

        public static InstanceProvider9 getInstance() {
            return INSTANCE;
        }
    }
}
