/*
 * Binds an inflated xpopup_share layout to fields for its root, three text views and a close
 * image. bind looks up the children by id, except shareLayout, which is never searched for because
 * it is the root itself. inflate wraps layout inflation around bind. Any absent child ends the
 * binding attempt with an exception naming it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareFriendsCircle;

  /**
   * Always the same object as rootView, since bind assigns it by casting the root rather than by
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatTextView shareWeChat;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareFriendsCircle, @NonNull ConstraintLayout shareLayout,
      @NonNull AppCompatTextView shareTitle, @NonNull AppCompatTextView shareWeChat,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.shareFriendsCircle = shareFriendsCircle;
    this.shareLayout = shareLayout;
    this.shareTitle = shareTitle;
    this.shareWeChat = shareWeChat;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_friends_circle;
      AppCompatTextView shareFriendsCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsCircle == null) {
        break missingId;
      }

      // There is no lookup or null check here; the root is reused as shareLayout, and because id
      // is not updated this step can never be the one reported as missing.
      ConstraintLayout shareLayout = (ConstraintLayout) rootView;

      id = R.id.share_title;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_we_chat;
      AppCompatTextView shareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChat == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root goes into the constructor twice, once as rootView and once as shareLayout, and
      // both are cast to ConstraintLayout.
      return new XpopupShareBinding((ConstraintLayout) rootView, shareFriendsCircle, shareLayout,
          shareTitle, shareWeChat, xpopupClose);
    }
    // Example: if share_we_chat is absent, id holds its id, xpopup_close was never searched, and
    // the message ends with the resource name of share_we_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
