/*
 * The view side of the MVP pair. Activity bases implement the first group, fragment bases the
 * second; the second group falls back to the first.
 */
package mvp;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface MvpView {
  void showLoading(String message);

  void hideLoading();

  void showErrorToast(String message);

  void showInfoToast(String message);

  Context getContext();

  LifecycleOwner getLifecycleOwner();

  default void showError(String message) {
    showErrorToast(message);
  }

  default void showMessage(String message) {
    showInfoToast(message);
  }

  default void showLoadingDialog(String message) {
    showLoading(message);
  }

  default void hideLoadingDialog() {
    hideLoading();
  }

  default Context getViewContext() {
    return getContext();
  }
}
