/*
 * Factory that constructs a new MainPresenter with its no-argument constructor whenever get() is
 * called, so presenters are never shared. The factory is one shared instance, held in
 * SingletonHolder and exposed by getInstance().
 */
package app.presenter;

import yh.Factory;
import yh.ScopeMetadata;
import yh.e_2;
import yh.r_2;

@e_2
@r_2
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
