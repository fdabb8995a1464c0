/*
 * Holds the attached view for a presenter; the screen bases attach it on create and detach it on
 * destroy. Subclasses read it as getView()/view, mView or mvpView.
 */
package mvp;

public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
  protected V mView;

  @Override
  public void attachView(V view) {
    mView = view;
  }

  @Override
  public void detachView() {
    mView = null;
  }

  public V getView() {
    return mView;
  }

  public V getMvpView() {
    return mView;
  }
}
