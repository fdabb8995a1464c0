/*
 * Shows a centered popup that loops a video with a thumbnail, plus a close button and an action
 * button. The listener can keep the popup open by returning false. Thumbnail and video URLs may be
 * set before or after binding: loadVideo runs on setVideoInfo and again in onCreate, and does
 * nothing until the binding exists. The host can pause and resume the player, and the player is
 * released when the popup is dismissed.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupRetainFaceVideoBinding;
import com.lxj.xpopup.core.CenterPopupView;

import videoplayer.VideoPlayer;

import app.core.AppPreferences;

public class RetainFaceVideoXPopup extends CenterPopupView {

    public String thumbUrl, videoUrl;

    public XpopupRetainFaceVideoBinding binding;

    public OnRetainViewClickListener clickListener;

    private void onCloseClick(View view) {
        // With no listener the popup always closes. With one, it closes only when onCloseRequest
        // returns true.
        if (clickListener == null) {
            dismiss();
        } else if (clickListener.onCloseRequest()) {
            dismiss();
        }
    }

    private void onRetainClick(View view) {
        if (clickListener == null) {
            dismiss();
        } else if (clickListener.onRetainRequest()) {
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // FLAG_SECURE is added to the host window only when both screen capture and screen
        // recording are disallowed. If either is allowed, the window stays capturable.
        if (!AppPreferences.isScreenCaptureAllowed() && !AppPreferences.isScreenRecordAllowed()) {
            /// 禁止截屏
            getHostWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = XpopupRetainFaceVideoBinding.bind(getPopupImplView());
        loadVideo();
        /// 点击事件
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.startVip.setOnClickListener(this::onRetainClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_retain_face_video;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Releasing on dismiss stops playback once the popup closes. The null check covers a
        // dismiss before onCreate bound the layout.
        if (binding != null)
            binding.videoPlayer.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener stops the destroyed popup from holding the caller's callbacks.
        setOnRetainViewClickListener(null);
    }

    public void pausePlayer() {
        if (binding != null)
            binding.videoPlayer.pause();
    }

    public void resumePlayer() {
        if (binding != null)
            binding.videoPlayer.resume();
    }

    public final void loadVideo() {
        if (binding == null)
            return;

        // Each call attaches a fresh VideoPlayer, so calling setVideoInfo after creation replaces
        // the player and starts playback from the new videoUrl.
        binding.videoPlayer.setTXVodPlayer(new VideoPlayer(getContext()));
        binding.videoPlayer.setLoop(true);
        binding.videoPlayer.setThumb(thumbUrl);
        binding.videoPlayer.startPlay(videoUrl);
    }

    public void setVideoInfo(String thumb, String video) {
        thumbUrl = thumb;
        videoUrl = video;
        loadVideo();
    }

    public void setOnRetainViewClickListener(OnRetainViewClickListener listener) {
        clickListener = listener;
    }

    public interface OnRetainViewClickListener {

        boolean onCloseRequest();

        boolean onRetainRequest();

    }

    public RetainFaceVideoXPopup(@NonNull Context context) {
        super(context);
    }

}
