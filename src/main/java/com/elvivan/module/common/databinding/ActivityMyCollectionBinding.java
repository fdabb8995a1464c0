/*
 * Binds the collection screen layout: a ConstraintLayout root holding a title area with two image
 * views, a SlidingTabLayout and a ViewPager2. inflate creates the tree and always hands it to
 * bind. bind requires all five ids under the root and throws a NullPointerException naming the
 * first one absent. The binding only exposes references; it sets no adapter or listener on the
 * tabs or the pager.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * 我的收藏页Binding
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
    @NonNull
        public final ConstraintLayout rootLayout;

        @NonNull
        public final AppCompatImageView collectionImage;

        @NonNull
        public final AppCompatImageView pageFinish;

        /**
         * A SlidingTabLayout from me.charity.core.frame.tablayout; bind checks only that it is
         * present and of this class.
         */
        @NonNull
        public final SlidingTabLayout slidingTabLayout;

        /**
         * A nested ConstraintLayout found by title_layout. It is distinct from rootLayout, which
         * is the root itself.
         */
        @NonNull
        public final ConstraintLayout titleLayout;

        /**
         * Bound from view_pager2, so the field name does not match the id.
         */
        @NonNull
        public final ViewPager2 viewPager;

        public ActivityMyCollectionBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull AppCompatImageView collectionImage, @NonNull AppCompatImageView pageFinish,
                @NonNull SlidingTabLayout slidingTabLayout, @NonNull ConstraintLayout titleLayout,
                @NonNull ViewPager2 viewPager) {
            this.rootLayout = rootLayout;
            this.collectionImage = collectionImage;
            this.pageFinish = pageFinish;
            this.slidingTabLayout = slidingTabLayout;
            this.titleLayout = titleLayout;
            this.viewPager = viewPager;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootLayout;
        }

        @NonNull
        public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * The parent only provides layout params to the inflater. Attaching happens through
         * addView, which fails with a NullPointerException if attachToParent is true and parent is
         * null.
         */
        @NonNull
        public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
            int id;
            // Each step sets id, looks it up, and leaves the block on null. The return inside is
            // the only successful exit, so falling out of the block always means a view was
            // absent.
            missingId: {
                id = R.id.collection_image;
                AppCompatImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
                if (collectionImage == null) {
                    break missingId;
                }

                id = R.id.page_finish;
                AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
                if (pageFinish == null) {
                    break missingId;
                }

                id = R.id.sliding_tab_layout;
                SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (slidingTabLayout == null) {
                    break missingId;
                }

                id = R.id.title_layout;
                ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                if (titleLayout == null) {
                    break missingId;
                }

                id = R.id.view_pager2;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager == null) {
                    break missingId;
                }

                // Throws ClassCastException if the inflated root is not a ConstraintLayout, even
                // when all the children were found.
                return new ActivityMyCollectionBinding((ConstraintLayout) rootView, collectionImage,
                        pageFinish, slidingTabLayout, titleLayout, viewPager);
            }
            // getResourceName maps the numeric id to its resource name for a readable error. An id
            // with no entry makes it throw Resources.NotFoundException instead.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
