/*
 * Wraps the fragment_template layout in a binding whose fields give typed access to its
 * ConstraintLayout root, three AppCompatImageView controls, a nested title ConstraintLayout with
 * its image, and a ViewPager2. The inflate overloads create the view tree and hand the root to
 * bind. bind fetches the six required children by id in declaration order and passes them to the
 * constructor. If any is absent, it throws a NullPointerException naming that id. A returned
 * binding therefore always has all seven fields populated. The order of the lookups decides which
 * missing view is reported when several are absent.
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

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView startSearch;

  @NonNull
  public final AppCompatImageView tabPictureTemplate;

  @NonNull
  public final AppCompatImageView tabVideoTemplate;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView titleLayoutImage;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView startSearch, @NonNull AppCompatImageView tabPictureTemplate,
      @NonNull AppCompatImageView tabVideoTemplate, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView titleLayoutImage, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.startSearch = startSearch;
    this.tabPictureTemplate = tabPictureTemplate;
    this.tabVideoTemplate = tabVideoTemplate;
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
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only borrows parent for layout params; attaching is left to
    // the addView call below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id then holds the identifier of
    // the view whose lookup returned null.
    missingId: {
      id = R.id.start_search;
      AppCompatImageView startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      id = R.id.tab_picture_template;
      AppCompatImageView tabPictureTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tabPictureTemplate == null) {
        break missingId;
      }

      id = R.id.tab_video_template;
      AppCompatImageView tabVideoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoTemplate == null) {
        break missingId;
      }

      // titleLayout is a ConstraintLayout inside the root, found by id; it is not the root itself,
      // which is cast separately when the binding is built.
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

      // A view under this id that exists but is not a ViewPager2 produces a ClassCastException
      // from the inferred cast, not the missing-view exception.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the inflated or supplied
      // tree has a different top-level view.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, startSearch,
          tabPictureTemplate, tabVideoTemplate, titleLayout, titleLayoutImage, viewPager2);
    }
    // The id left by the failed step is turned into its package:type/entry name, so the message
    // identifies the view, for example one ending in id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
