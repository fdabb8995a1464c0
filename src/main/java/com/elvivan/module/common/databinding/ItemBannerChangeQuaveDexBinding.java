/*
 * Wraps the item_banner_change_face_special layout, a lone RoundImageView, in a ViewBinding. Both
 * inflate overloads end in bind, which rejects null, casts the view and uses it for rootView and
 * bannerImage alike. getRoot and bannerImage therefore return one object.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemBannerChangeQuaveDexBinding implements ViewBinding {
    @NonNull
    public final RoundImageView rootView;

    @NonNull
    public final RoundImageView bannerImage;

    public ItemBannerChangeQuaveDexBinding(@NonNull RoundImageView rootView,
                                              @NonNull RoundImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerChangeQuaveDexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerChangeQuaveDexBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
        // layout params while inflate still returns the item's own root.
        View root = inflater.inflate(R.layout.item_banner_change_face_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerChangeQuaveDexBinding bind(@NonNull View rootView) {
        // A null root is reported as a NullPointerException with the message "rootView" rather
        // than failing inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RoundImageView rootImage = (RoundImageView) rootView;
        return new ItemBannerChangeQuaveDexBinding(rootImage, rootImage);
    }
}
