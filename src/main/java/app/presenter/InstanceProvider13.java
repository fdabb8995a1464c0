/*
 * Factory returning a fresh ChangeFacePresenter3 from its no-argument constructor on each get()
 * call, so no presenter is shared between callers. The factory itself is one shared instance,
 * created when SingletonHolder is first touched and reached through getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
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
