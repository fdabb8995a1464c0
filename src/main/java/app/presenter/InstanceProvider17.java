/*
 * Factory that creates a new CollectionPictureSingingPresenter through its no-argument constructor
 * on every get() call, so no two callers share a presenter. The factory is one shared instance,
 * created when SingletonHolder is first used and reached through getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider17 implements Factory<CollectionPictureSingingPresenter> {

    public static InstanceProvider17 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static CollectionPictureSingingPresenter createInstance() {
        return new CollectionPictureSingingPresenter();
    }

    @Override
    public CollectionPictureSingingPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider17 INSTANCE = new InstanceProvider17();

        public static InstanceProvider17 getInstance() {
            return INSTANCE;
        }
    }
}
