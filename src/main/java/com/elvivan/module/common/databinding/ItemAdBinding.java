/*
 * Binds the item_ad layout, whose root LinearLayoutCompat is the only view exposed. No child
 * lookups happen: bind checks for null, casts the root and passes it as both rootView and
 * contentLayout, so the two fields always name the same object.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemAdBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    public ItemAdBinding(@NonNull LinearLayoutCompat rootView,
                         @NonNull LinearLayoutCompat contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root comes back detached. It is added to parent only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdBinding bind(@NonNull View rootView) {
        // The explicit null check turns a null argument into a NullPointerException with the
        // message "rootView", before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
        return new ItemAdBinding(rootLayout, rootLayout);
    }
}
