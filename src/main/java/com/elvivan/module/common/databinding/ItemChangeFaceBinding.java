/*
 * Gives typed access to the item_change_face layout: a ConstraintLayout root with a RoundImageView
 * faceImage, an AppCompatTextView faceName and two AppCompatImageView labels, labelTimeFree and
 * labelVip. inflate produces the tree and passes it to bind. bind finds the four children by id in
 * a fixed order and builds the binding only when all are present. Any missing child stops the
 * lookup at once and raises a NullPointerException naming that child's resource.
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

import me.charity.core.frame.RoundImageView;

public final class ItemChangeFaceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView faceImage;

    @NonNull
    public final AppCompatTextView faceName;

    @NonNull
    public final AppCompatImageView labelTimeFree;

    @NonNull
    public final AppCompatImageView labelVip;

    public ItemChangeFaceBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RoundImageView faceImage, @NonNull AppCompatTextView faceName,
                                 @NonNull AppCompatImageView labelTimeFree,
                                 @NonNull AppCompatImageView labelVip) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.faceName = faceName;
        this.labelTimeFree = labelTimeFree;
        this.labelVip = labelVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeFaceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the item root itself. The parent only supplies layout params unless
        // attachToParent is true, in which case addView attaches the root below.
        View root = inflater.inflate(R.layout.item_change_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeFaceBinding bind(@NonNull View rootView) {
        int id;
        // This is a labelled block: each step writes id before its lookup, so a break carries out
        // exactly the id that was missing. The order is face_image, face_name, label_time_free,
        // label_vip. For example, if both labels are absent, only label_time_free is reported.
        missingId:
        {
            id = R.id.face_image;
            RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.face_name;
            AppCompatTextView faceName = ViewBindings.findChildViewById(rootView, id);
            if (faceName == null) {
                break missingId;
            }

            id = R.id.label_time_free;
            AppCompatImageView labelTimeFree = ViewBindings.findChildViewById(rootView, id);
            if (labelTimeFree == null) {
                break missingId;
            }

            id = R.id.label_vip;
            AppCompatImageView labelVip = ViewBindings.findChildViewById(rootView, id);
            if (labelVip == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the root to be a
            // ConstraintLayout.
            return new ItemChangeFaceBinding((ConstraintLayout) rootView, faceImage, faceName,
                    labelTimeFree, labelVip);
        }
        // Converts the int id to its resource name so the exception text identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
