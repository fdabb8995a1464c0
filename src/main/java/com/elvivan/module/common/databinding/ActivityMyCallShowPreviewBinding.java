/*
 * Binds the call show preview layout to its ConstraintLayout root and four children: an image
 * view, two text views, and the VideoView from this module's video package. Inflation always goes
 * through bind. bind looks up page_finish, remake, set_call_show and video_player in that order
 * and throws a NullPointerException naming the first one absent.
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
import com.elvivan.module.common.widget.video.VideoView;

/**
 * 我的来电秀预览页Binding
 */
public final class ActivityMyCallShowPreviewBinding implements ViewBinding {
    @NonNull
        public final ConstraintLayout rootLayout;

        @NonNull
        public final AppCompatImageView pageFinish;

        @NonNull
        public final AppCompatTextView remake;

        @NonNull
        public final AppCompatTextView setCallShow;

        /**
         * This is the VideoView in com.elvivan.module.common.widget.video, not
         * android.widget.VideoView. bind raises ClassCastException if video_player is a view of a
         * different class.
         */
        @NonNull
        public final VideoView videoPlayer;

        public ActivityMyCallShowPreviewBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remake,
                @NonNull AppCompatTextView setCallShow, @NonNull VideoView videoPlayer) {
            this.rootLayout = rootLayout;
            this.pageFinish = pageFinish;
            this.remake = remake;
            this.setCallShow = setCallShow;
            this.videoPlayer = videoPlayer;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootLayout;
        }

        /**
         * No parent is given, so the root gets no container layout params and stays detached.
         */
        @NonNull
        public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * attachToParent is applied by addView after inflation, never by the inflater. It needs
         * parent to be non-null.
         */
        @NonNull
        public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.activity_my_call_show_preview, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityMyCallShowPreviewBinding bind(@NonNull View rootView) {
            // Updated before every lookup, so a break leaves it at the absent view's id.
            int id;
            missingId: {
                id = R.id.page_finish;
                AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
                if (pageFinish == null) {
                    break missingId;
                }

                id = R.id.remake;
                AppCompatTextView remake = ViewBindings.findChildViewById(rootView, id);
                if (remake == null) {
                    break missingId;
                }

                id = R.id.set_call_show;
                AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
                if (setCallShow == null) {
                    break missingId;
                }

                id = R.id.video_player;
                VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
                if (videoPlayer == null) {
                    break missingId;
                }

                // Reached only when all four lookups returned views. The cast requires a
                // ConstraintLayout root.
                return new ActivityMyCallShowPreviewBinding((ConstraintLayout) rootView, pageFinish,
                        remake, setCallShow, videoPlayer);
            }
            // Example: in a layout that lacks remake, page_finish is found first, then the block
            // breaks, and the message ends with the resource name of R.ViewIds.remake.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
