/*
 * Wraps the item_change_face_experience_tip_banner layout, a single AppCompatTextView used both as
 * the root and as tipText. All inflate paths end in bind, which checks for null and casts. Nothing
 * is looked up by id, so the only failures are a null view or a root of the wrong type.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemChangeFaceExperienceTipBannerBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tipText;

    public ItemChangeFaceExperienceTipBannerBinding(@NonNull AppCompatTextView rootView,
                                                    @NonNull AppCompatTextView tipText) {
        this.rootView = rootView;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeFaceExperienceTipBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeFaceExperienceTipBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies layout params, but the view is added to it only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_change_face_experience_tip_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeFaceExperienceTipBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView rootText = (AppCompatTextView) rootView;
        // One instance fills both fields, so tipText and getRoot() always return the same object.
        return new ItemChangeFaceExperienceTipBannerBinding(rootText, rootText);
    }
}
