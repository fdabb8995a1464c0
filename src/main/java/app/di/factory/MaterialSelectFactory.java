/*
 * Supplies HomePresenter instances through h_2. getInstance returns one shared factory held by the
 * nested Holder, while get and createInjector build a new HomePresenter on every call and never
 * cache one.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MaterialSelectFactory implements Factory<HomePresenter> {
    public static MaterialSelectFactory getInstance() {
        return Holder.get();
    }

    public static HomePresenter createInjector() {
        return new HomePresenter();
    }

    @Override
    public HomePresenter get() {
        return createInjector();
    }

    public static final class Holder {
        public static final MaterialSelectFactory instance = new MaterialSelectFactory();

        public static MaterialSelectFactory get() {
            return instance;
        }
    }
}
