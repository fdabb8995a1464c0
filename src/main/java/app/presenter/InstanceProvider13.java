/*
 * Factory returning a fresh ChangeFacePresenter3 from its no-argument constructor on each get()
 * call, so no presenter is shared between callers. The factory itself is one shared instance,
 * created when SingletonHolder is first touched and reached through getInstance().
 */
package app.presenter;

import yh.Factory;
import yh.ScopeMetadata;
import yh.e_2;
import yh.r_2;

@e_2
@r_2
@ScopeMetadata
public final class InstanceProvider13 implements Factory<ChangeFacePresenter3> {

    public static InstanceProvider13 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ChangeFacePresenter3 createInstance() {
        return new ChangeFacePresenter3();
    }

    @Override
    public ChangeFacePresenter3 get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider13 INSTANCE = new InstanceProvider13();

        public static InstanceProvider13 getInstance() {
            return INSTANCE;
        }
    }
}
