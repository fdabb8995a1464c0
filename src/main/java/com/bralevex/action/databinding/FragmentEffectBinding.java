/*
 * Holds typed references to the views of the fragment_effect layout. inflate creates the tree from
 * that layout and delegates to bind. bind finds one tab image, a title container, its image and a
 * ViewPager2 by ID in a fixed order. The binding is built only when all four are present; the
 * first absent ID stops the search and is reported in a NullPointerException.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

public final class FragmentEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabEffectAvatar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView titleLayoutImage;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes the references as given; they are guaranteed non-null only when this is called from
   * bind.
   */
  public FragmentEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabEffectAvatar, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView titleLayoutImage, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabEffectAvatar = tabEffectAvatar;
    this.titleLayout = titleLayout;
    this.titleLayoutImage = titleLayoutImage;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root itself. The parent, if
    // any, only supplies layout parameters, and attaching happens below, where a null parent would
    // throw.
    View root = inflater.inflate(R.layout.fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.tab_effect_avatar;
      AppCompatImageView tabEffectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tabEffectAvatar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_image;
      AppCompatImageView titleLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutImage == null) {
        break missingId;
      }

      // If view_pager2 alone were missing, the first three lookups would pass and id would hold
      // R.id.view_pager2 at the break.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new FragmentEffectBinding((ConstraintLayout) rootView, tabEffectAvatar, titleLayout,
          titleLayoutImage, viewPager2);
    }
    // Runs only after a break, resolving the failed ID to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
