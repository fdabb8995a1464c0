/*
 * Binds the fragment_video_template_list layout, whose root is a SmartRefreshLayout wrapping one
 * XRecyclerView. inflate creates the tree and hands it to bind. bind looks up the recycler by id
 * and exposes the root twice, as rootView and as refreshLayout, so both fields always point to the
 * same object.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentVideoTemplateListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentVideoTemplateListBinding(@NonNull SmartRefreshLayout rootView,
                                            @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the returned view is the inflated root itself. The optional parent only
        // supplies layout params until addView below attaches it.
        View root = inflater.inflate(R.layout.fragment_video_template_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoTemplateListBinding bind(@NonNull View rootView) {
        // The recycler is the only child looked up. If it is missing, the NullPointerException
        // carries the resource name of recycler_view rather than its numeric value.
        XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            int missingId = R.id.recycler_view;
            String missingIdStr = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdStr));
        }

        // The root view is itself the refresh layout
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

        // Casting throws ClassCastException when the view handed to bind is not a
        // SmartRefreshLayout.
        return new FragmentVideoTemplateListBinding((SmartRefreshLayout) rootView, recyclerView,
                smartRefreshLayout);
    }
}
