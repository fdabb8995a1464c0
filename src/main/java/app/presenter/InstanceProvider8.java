/*
 * Factory returning a new LoginPresenter from its no-argument constructor on every get() call, so
 * each caller gets its own presenter. The factory object itself is a single instance kept in
 * SingletonHolder and reached through getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider8 implements Factory<LoginPresenter> {

    public static InstanceProvider8 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static LoginPresenter createInstance() {
        return new LoginPresenter();
    }

    @Override
    public LoginPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider8 INSTANCE = new InstanceProvider8();

        public static InstanceProvider8 getInstance() {
            return INSTANCE;
        }
    }
}
