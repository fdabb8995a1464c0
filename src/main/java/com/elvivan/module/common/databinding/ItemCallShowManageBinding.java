/*
 * Holds the item_call_show_manage layout, whose only view is a RoundImageView. inflate creates it,
 * optionally attaches it to a parent, and hands it to bind. bind checks for null, casts the view
 * and stores it as both rootView and callShowImage.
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

public final class ItemCallShowManageBinding implements ViewBinding {
    @NonNull
    public final RoundImageView rootView;

    @NonNull
    public final RoundImageView callShowImage;

    /**
     * When built through bind, both arguments are the same view instance.
     */
    public ItemCallShowManageBinding(@NonNull RoundImageView rootView,
                                     @NonNull RoundImageView callShowImage) {
        this.rootView = rootView;
        this.callShowImage = callShowImage;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallShowManageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_show_manage, parent, false);
        // With attachToParent true, a null parent makes addView throw, so that combination needs a
        // real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallShowManageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is anything other than a RoundImageView.
        RoundImageView rootImage = (RoundImageView) rootView;
        return new ItemCallShowManageBinding(rootImage, rootImage);
    }
}
