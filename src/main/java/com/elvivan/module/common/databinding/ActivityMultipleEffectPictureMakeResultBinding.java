/*
 * Binds the multiple-effect picture result layout to six typed child views and its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks the children up in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The binding keeps
 * only final references to views of the inflated tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.DoubleSidedImageView;

import me.charity.core.frame.XRecyclerView;

/**
 * 多效果成图结果页Binding
 */
public final class ActivityMultipleEffectPictureMakeResultBinding implements ViewBinding {
    @NonNull
        public final ConstraintLayout rootLayout;

        /**
         * A DoubleSidedImageView from this module's widget package. bind only checks that
         * double_sided_image_view exists and is of this class.
         */
        @NonNull
        public final DoubleSidedImageView doubleSidedImageView;

        @NonNull
        public final AppCompatImageView imageWatermark;

        /**
         * A ConstraintLayout Group: its visibility applies to the views it references in the
         * layout, not only to itself.
         */
        @NonNull
        public final Group previewGroup;

        @NonNull
        public final AppCompatImageView previewImage;

        /**
         * An XRecyclerView from the me.charity.core.frame package, bound from recycler_view.
         */
        @NonNull
        public final XRecyclerView recyclerView;

        @NonNull
        public final AppCompatTextView saveImage;

        /**
         * Does no null or type checks. Use bind or inflate so that every reference comes from the
         * layout.
         */
        public ActivityMultipleEffectPictureMakeResultBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull DoubleSidedImageView doubleSidedImageView,
                @NonNull AppCompatImageView imageWatermark, @NonNull Group previewGroup,
                @NonNull AppCompatImageView previewImage, @NonNull XRecyclerView recyclerView,
                @NonNull AppCompatTextView saveImage) {
            this.rootLayout = rootLayout;
            this.doubleSidedImageView = doubleSidedImageView;
            this.imageWatermark = imageWatermark;
            this.previewGroup = previewGroup;
            this.previewImage = previewImage;
            this.recyclerView = recyclerView;
            this.saveImage = saveImage;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootLayout;
        }

        @NonNull
        public static ActivityMultipleEffectPictureMakeResultBinding inflate(
                @NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * The inflater always gets attach false, and parent only supplies layout params. addView
         * runs when attachToParent is true, which needs a non-null parent.
         */
        @NonNull
        public static ActivityMultipleEffectPictureMakeResultBinding inflate(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.activity_multiple_effect_picture_make_result, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityMultipleEffectPictureMakeResultBinding bind(@NonNull View rootView) {
            // Holds the id of the current lookup; after a break it names the view that was absent.
            int id;
            // The lookup order decides which id is reported. If both preview_group and save_image
            // are absent, the error names preview_group, because the block is left at its check.
            missingId: {
                id = R.id.double_sided_image_view;
                DoubleSidedImageView doubleSidedImageView = ViewBindings.findChildViewById(rootView, id);
                if (doubleSidedImageView == null) {
                    break missingId;
                }

                id = R.id.image_watermark;
                AppCompatImageView imageWatermark = ViewBindings.findChildViewById(rootView, id);
                if (imageWatermark == null) {
                    break missingId;
                }

                id = R.id.preview_group;
                Group previewGroup = ViewBindings.findChildViewById(rootView, id);
                if (previewGroup == null) {
                    break missingId;
                }

                id = R.id.preview_image;
                AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
                if (previewImage == null) {
                    break missingId;
                }

                id = R.id.recycler_view;
                XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.save_image;
                AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
                if (saveImage == null) {
                    break missingId;
                }

                // The cast fails with ClassCastException if the root of the layout is not a
                // ConstraintLayout.
                return new ActivityMultipleEffectPictureMakeResultBinding((ConstraintLayout) rootView,
                        doubleSidedImageView, imageWatermark, previewGroup, previewImage, recyclerView,
                        saveImage);
            }
            // Resolves the id to its name, in the form package:type/entry, for the message.
            // getResourceName throws Resources.NotFoundException when the id has no resource
            // entry.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
