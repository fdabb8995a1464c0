/*
 * Factory that creates a new CollectionPictureSingingPresenter through its no-argument constructor
 * on every get() call, so no two callers share a presenter. The factory is one shared instance,
 * created when SingletonHolder is first used and reached through getInstance().
 */
package app.presenter;

import yh.Factory;
import yh.ScopeMetadata;
import yh.e_2;
import yh.r_2;

@e_2
@r_2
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
