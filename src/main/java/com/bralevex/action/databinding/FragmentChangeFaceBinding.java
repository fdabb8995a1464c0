/*
 * Binds the fragment_change_face layout. inflate builds the view tree from that layout and passes
 * its root to bind, while bind alone can wrap a tree inflated elsewhere. bind resolves three tab
 * images, a title container with its image, and a ViewPager2 by ID in a set order. It constructs
 * the binding only if all six exist; otherwise it throws, naming the first absent ID. Fields are
 * final, so one binding always refers to the same views.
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

public final class FragmentChangeFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabPictureFace;

  @NonNull
  public final AppCompatImageView tabPictureSinging;

  @NonNull
  public final AppCompatImageView tabVideoFace;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView titleLayoutImage;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns the references without checks; bind is the path that ensures none of them is null.
   */
  public FragmentChangeFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabPictureFace, @NonNull AppCompatImageView tabPictureSinging,
      @NonNull AppCompatImageView tabVideoFace, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView titleLayoutImage, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabPictureFace = tabPictureFace;
    this.tabPictureSinging = tabPictureSinging;
    this.tabVideoFace = tabVideoFace;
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
  public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, with no layout parameters taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root. When attaching is wanted it
    // happens on the next line, and a null parent there would throw.
    View root = inflater.inflate(R.layout.fragment_change_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeFaceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path, leaving id at the ID just
    // searched.
    missingId: {
      id = R.id.tab_picture_face;
      AppCompatImageView tabPictureFace = ViewBindings.findChildViewById(rootView, id);
      if (tabPictureFace == null) {
        break missingId;
      }

      id = R.id.tab_picture_singing;
      AppCompatImageView tabPictureSinging = ViewBindings.findChildViewById(rootView, id);
      if (tabPictureSinging == null) {
        break missingId;
      }

      id = R.id.tab_video_face;
      AppCompatImageView tabVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoFace == null) {
        break missingId;
      }

      // title_layout, title_layout_image and view_pager2 are the same IDs that bind in
      // FragmentEffectBinding requires.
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

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentChangeFaceBinding((ConstraintLayout) rootView, tabPictureFace,
          tabPictureSinging, tabVideoFace, titleLayout, titleLayoutImage, viewPager2);
    }
    // Example: if tab_picture_singing is absent, the lookup before it succeeds, id holds
    // R.id.tab_picture_singing at the break, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
