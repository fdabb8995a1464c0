/*
 * Factory that constructs a new ChangeFacePresenter2 with its no-argument constructor whenever
 * get() is called, so presenters are never shared between callers. The factory is one shared
 * instance, created when SingletonHolder is first used and exposed by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider4 implements Factory<ChangeFacePresenter2> {

    public static InstanceProvider4 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ChangeFacePresenter2 createInstance() {
        return new ChangeFacePresenter2();
    }

    @Override
    public ChangeFacePresenter2 get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider4 INSTANCE = new InstanceProvider4();

        public static InstanceProvider4 getInstance() {
            return INSTANCE;
        }
    }
}
