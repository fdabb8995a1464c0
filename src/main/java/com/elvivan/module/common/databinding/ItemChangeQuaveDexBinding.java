/*
 * Provides typed views for the item_change_face_special layout, a ConstraintLayout root with a
 * RoundImageView faceImage and an AppCompatImageView labelSpecial. inflate creates the tree and
 * hands it to bind. bind looks up face_image, then label_special, and builds the binding only if
 * both exist; otherwise it throws a NullPointerException naming the first missing id.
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

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemChangeQuaveDexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView faceImage;

    @NonNull
    public final AppCompatImageView labelSpecial;

    public ItemChangeQuaveDexBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RoundImageView faceImage, @NonNull AppCompatImageView labelSpecial) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.labelSpecial = labelSpecial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeQuaveDexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeQuaveDexBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root. The parent is used only for
        // layout params unless attachToParent is true.
        View root = inflater.inflate(R.layout.item_change_face_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeQuaveDexBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so after a break it identifies which of the two
        // children was absent. face_image is reported if both are missing.
        missingId:
        {
            id = R.id.face_image;
            RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.label_special;
            AppCompatImageView labelSpecial = ViewBindings.findChildViewById(rootView, id);
            if (labelSpecial == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemChangeQuaveDexBinding((ConstraintLayout) rootView, faceImage,
                    labelSpecial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
