/*
 * Gives typed access to the item_add_screenshot layout, which is a single AppCompatImageView.
 * inflate builds the view and always routes through bind. bind casts that one view and stores it
 * in both rootView and screenshotImage, so changing either field's image changes the same view.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemAddScreenshotBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView screenshotImage;

    public ItemAddScreenshotBinding(@NonNull AppCompatImageView rootView,
                                    @NonNull AppCompatImageView screenshotImage) {
        this.rootView = rootView;
        this.screenshotImage = screenshotImage;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the root gets no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddScreenshotBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException. There are no child ids to
        // look up or report.
        AppCompatImageView rootImage = (AppCompatImageView) rootView;
        return new ItemAddScreenshotBinding(rootImage, rootImage);
    }
}
