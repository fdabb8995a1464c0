/*
 * Factory building a fresh PhotoPresenter with its no-argument constructor each time get() runs,
 * so every caller receives its own presenter. The factory object itself is a single instance kept
 * in SingletonHolder and handed out by getInstance().
 */
package app.presenter;

import app.photo.PhotoPresenter;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider16 implements Factory<PhotoPresenter> {

    public static InstanceProvider16 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PhotoPresenter createInstance() {
        return new PhotoPresenter();
    }

    @Override
    public PhotoPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider16 INSTANCE = new InstanceProvider16();

        public static InstanceProvider16 getInstance() {
            return INSTANCE;
        }
    }
}
