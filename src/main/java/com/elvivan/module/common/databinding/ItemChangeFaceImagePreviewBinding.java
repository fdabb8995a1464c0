/*
 * Binds the item_change_face_image_preview layout, a ConstraintLayout root with nine children: two
 * ConstraintLayout containers, one XRecyclerView, four AppCompatImageViews and two
 * AppCompatTextViews. inflate builds the tree and always finishes in bind. bind finds every child
 * by id and constructs the binding only when all nine are found. Lookups run in a fixed order and
 * stop at the first missing child, which is reported by resource name in a NullPointerException.
 * After that, callers use the public fields directly; the class keeps no other state.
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

import me.charity.core.frame.XRecyclerView;

public final class ItemChangeFaceImagePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomControlLayout;

    @NonNull
    public final AppCompatImageView itemImageView;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView startChangeFace;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final AppCompatImageView videoCollection;

    @NonNull
    public final AppCompatImageView videoShare;

    @NonNull
    public final AppCompatTextView videoTitle;

    /**
     * Parameters are in alphabetical order by field name, the same order bind uses for its
     * lookups. A new child must go into the field list, this signature and bind at matching
     * positions.
     */
    public ItemChangeFaceImagePreviewBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout bottomControlLayout, @NonNull AppCompatImageView itemImageView,
                                             @NonNull AppCompatImageView pageFinish, @NonNull XRecyclerView recyclerView,
                                             @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
                                             @NonNull AppCompatImageView videoCollection,
                                             @NonNull AppCompatImageView videoShare, @NonNull AppCompatTextView videoTitle) {
        this.rootView = rootView;
        this.bottomControlLayout = bottomControlLayout;
        this.itemImageView = itemImageView;
        this.pageFinish = pageFinish;
        this.recyclerView = recyclerView;
        this.startChangeFace = startChangeFace;
        this.titleLayout = titleLayout;
        this.videoCollection = videoCollection;
        this.videoShare = videoShare;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeFaceImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeFaceImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value as the root ConstraintLayout. Attaching
        // below with addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_change_face_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeFaceImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the nine lookups, so leaving the block by break keeps
        // the id of the first child not found. For example, if page_finish and video_share are
        // both absent, the lookup stops at page_finish and the error names only that one.
        missingId:
        {
            id = R.id.bottom_control_layout;
            ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomControlLayout == null) {
                break missingId;
            }

            id = R.id.item_image_view;
            AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            // findChildViewById looks only inside this root's own subtree, so the id is resolved
            // within this item.
            id = R.id.recycler_view;
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.start_change_face;
            AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
            if (startChangeFace == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.video_collection;
            AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
            if (videoCollection == null) {
                break missingId;
            }

            id = R.id.video_share;
            AppCompatImageView videoShare = ViewBindings.findChildViewById(rootView, id);
            if (videoShare == null) {
                break missingId;
            }

            id = R.id.video_title;
            AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast requires the inflated root
            // to be a ConstraintLayout, otherwise it throws ClassCastException.
            return new ItemChangeFaceImagePreviewBinding((ConstraintLayout) rootView,
                    bottomControlLayout, itemImageView, pageFinish, recyclerView, startChangeFace,
                    titleLayout, videoCollection, videoShare, videoTitle);
        }
        // The resource name, not the raw int, goes into the message so the failing view can be
        // read directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
