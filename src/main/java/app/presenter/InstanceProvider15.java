/*
 * Factory that makes a new VideoListPresenter via its no-argument constructor on every get() call,
 * so presenters are never shared between callers. Only the factory is shared: one instance held in
 * SingletonHolder and returned by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider15 implements Factory<VideoListPresenter> {

    public static InstanceProvider15 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static VideoListPresenter createInstance() {
        return new VideoListPresenter();
    }

    @Override
    public VideoListPresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider15 INSTANCE = new InstanceProvider15();

        public static InstanceProvider15 getInstance() {
            return INSTANCE;
        }
    }
}
