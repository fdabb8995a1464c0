/*
 * Factory that creates a new VideoTemplatePresenter through its no-argument constructor each time
 * get() runs, so callers never share a presenter. Only the factory is shared: one instance created
 * when SingletonHolder is first used and handed out by getInstance().
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstanceProvider7 implements Factory<VideoTemplatePresenter> {

    public static InstanceProvider7 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static VideoTemplatePresenter createInstance() {
        return new VideoTemplatePresenter();
    }

    @Override
    public VideoTemplatePresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider7 INSTANCE = new InstanceProvider7();

        public static InstanceProvider7 getInstance() {
            return INSTANCE;
        }
    }
}
