/*
 * Sets the presenter of an MVP screen before its onCreate/onViewCreated attaches the view. The
 * component and the members injectors call it for every screen they serve.
 */
package mvp;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.activity.BasePreloadActivity;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.fragment.BasePreloadFragment;

public final class PresenterInjector {
  private PresenterInjector() {
  }

  public static <V extends MvpView, P extends BasePresenter<V>> void injectPresenter(
      BaseMvpActivity<?, V, P> instance, P presenter) {
    instance.setPresenter(presenter);
  }

  public static <V extends MvpView, P extends BasePresenter<V>> void injectPresenter(
      BasePreloadActivity<?, V, P, ?> instance, P presenter) {
    instance.setPresenter(presenter);
  }

  public static <V extends MvpView, P extends BasePresenter<V>> void injectPresenter(
      BaseMvpFragment<?, V, P> instance, P presenter) {
    instance.setMPresenter(presenter);
  }

  public static <V extends MvpView, P extends BasePresenter<V>> void injectPresenter(
      BasePreloadFragment<?, V, P, ?> instance, P presenter) {
    instance.setMPresenter(presenter);
  }
}
