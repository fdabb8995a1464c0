/*
 * Factory that creates a new TeamSharePresenter through its no-argument constructor on every get()
 * call, so callers never share a presenter. The factory object is a single instance kept in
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
public final class InstanceProvider12 implements Factory<TeamSharePresenter> {

    public static InstanceProvider12 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TeamSharePresenter createInstance() {
        return new TeamSharePresenter();
    }

    @Override
    public TeamSharePresenter get() {
        return createInstance();
    }

    public static final class SingletonHolder {
        public static final InstanceProvider12 INSTANCE = new InstanceProvider12();

        public static InstanceProvider12 getInstance() {
            return INSTANCE;
        }
    }
}
