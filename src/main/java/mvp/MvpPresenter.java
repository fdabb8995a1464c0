/*
 * The presenter side of the MVP pair: a view is attached while its screen lives.
 */
package mvp;

public interface MvpPresenter<V extends MvpView> {
  void attachView(V view);

  void detachView();
}
