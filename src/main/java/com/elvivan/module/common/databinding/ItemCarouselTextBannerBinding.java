/*
 * Binds the item_carousel_text_banner layout, which is a single AppCompatTextView. bind does no id
 * lookups: it guards against null, casts the root and passes it as both rootView and bannerText.
 * Every inflate path ends in bind.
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

public final class ItemCarouselTextBannerBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView bannerText;

    public ItemCarouselTextBannerBinding(@NonNull AppCompatTextView rootView,
                                         @NonNull AppCompatTextView bannerText) {
        this.rootView = rootView;
        this.bannerText = bannerText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarouselTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent, so the text view gets no parent
        // layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarouselTextBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_carousel_text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarouselTextBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // One cast instance fills both fields, so setting text on bannerText or on getRoot()
        // affects the same view. A root of another type throws ClassCastException here.
        AppCompatTextView rootText = (AppCompatTextView) rootView;
        return new ItemCarouselTextBannerBinding(rootText, rootText);
    }
}
