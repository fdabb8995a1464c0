/*
 * Binds the rich text layout: an XNestedScrollView root holding a single AppCompatTextView. With
 * only one child, bind checks it directly instead of using a labeled block.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityRichTextBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootScrollView;

  @NonNull
  public final AppCompatTextView richTextView;

  public ActivityRichTextBinding(@NonNull XNestedScrollView rootScrollView,
      @NonNull AppCompatTextView richTextView) {
    this.rootScrollView = rootScrollView;
    this.richTextView = richTextView;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind casts to
    // XNestedScrollView.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextBinding bind(@NonNull View rootView) {
    // The text view must be found below the root. A missing one throws with its resource name,
    // while a root of another type throws ClassCastException at the cast below.
    int id = R.id.rich_text_view;
    AppCompatTextView richTextView = ViewBindings.findChildViewById(rootView, id);
    if (richTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityRichTextBinding((XNestedScrollView) rootView, richTextView);
  }
}
