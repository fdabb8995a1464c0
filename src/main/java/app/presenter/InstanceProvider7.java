/*
 * Factory that creates a new VideoTemplatePresenter through its no-argument constructor each time
 * get() runs, so callers never share a presenter. Only the factory is shared: one instance created
 * when SingletonHolder is first used and handed out by getInstance().
 */
package app.presenter;

import yh.Factory;
import yh.ScopeMetadata;
import yh.e_2;
import yh.r_2;

@e_2
@r_2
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
