/*
 * Factory returning a new ChangeFacePresenter from its no-argument constructor on each get() call,
 * so every caller gets its own presenter. The factory object itself is a single instance kept in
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
public final class InstanceProvider3 implements Factory<ChangeFacePresenter> {

    public static InstanceProvider3 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ChangeFacePresenter createInstance() {
        return new ChangeFacePresenter();
    }

    @Override
    public ChangeFacePresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider3 INSTANCE = new InstanceProvider3();

        public static InstanceProvider3 getInstance() {
            return INSTANCE;
        }
    }
}
