/*
 * Supplies HomePresenter instances through h_2. getInstance returns one shared factory held by the
 * nested Holder, while get and createInjector build a new HomePresenter on every call and never
 * cache one.
 */
package app.di.factory;

import yh.e_2;
import yh.h_2;
import yh.r_2;
import yh.s_2;

@e_2
@r_2
@s_2
public final class MaterialSelectFactory implements h_2<HomePresenter> {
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
