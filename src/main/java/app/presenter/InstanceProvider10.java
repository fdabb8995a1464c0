/*
 * Factory that makes a fresh CollectionPresenter via its no-argument constructor on every get()
 * call, so no two callers share a presenter. The factory itself is one shared object, created when
 * SingletonHolder is first used and returned by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider10 implements Factory<CollectionPresenter> {

    public static InstanceProvider10 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static CollectionPresenter createInstance() {
        return new CollectionPresenter();
    }

    @Override
    public CollectionPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider10 INSTANCE = new InstanceProvider10();

        public static InstanceProvider10 getInstance() {
            return INSTANCE;
        }
    }
}
