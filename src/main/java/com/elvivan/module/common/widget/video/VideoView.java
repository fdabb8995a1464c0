/*
 * Video view used by the layouts: a FrameLayout over base_video_view, the player surface
 * (TXCloudVideoView) with a cover image above it. The caller hands it a VideoPlayer first; loop, mute
 * and render mode go to that player (they apply from its next start), then a url is started. The
 * cover is hidden once the player reports that playback began (event 2004) and shown again when
 * playback is released.
 */
package com.elvivan.module.common.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.elvivan.module.common.databinding.BaseVideoViewBinding;

import videoplayer.VideoPlayer;

public class VideoView extends FrameLayout implements VideoPlayer.PlayStateListener {
    /** Player event that marks the start of playback. */
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final BaseVideoViewBinding binding;
    private VideoPlayer vodPlayer;
    private String thumb;
    private String url;
    private boolean loop = true;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTXVodPlayer(VideoPlayer player) {
        if (vodPlayer != null && vodPlayer != player) vodPlayer.stop();
        vodPlayer = player;
        if (player != null) {
            player.setPlayerView(binding.videoPlayer);
            player.setListener(this);
        }
    }

    public VideoPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (vodPlayer != null) vodPlayer.setLoop(loop);
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        if (vodPlayer != null) vodPlayer.setMute(mute);
    }

    public void setRenderMode(int renderMode) {
        if (vodPlayer != null) vodPlayer.setRenderMode(renderMode);
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        Glide.with(binding.thumbImage).load(thumb).into(binding.thumbImage);
    }

    public void setVideoUrl(String url) {
        play(url);
    }

    public void setVideoPath(String path) {
        play(path);
    }

    public void startPlay(String url) {
        play(url);
    }

    /** Plays the last url again from the beginning. */
    public void startPlay() {
        play(url);
    }

    public void play() {
        play(url);
    }

    /** Starts url from the beginning; the cover stays up until playback begins. */
    public void play(String url) {
        this.url = url;
        if (vodPlayer == null) return;
        binding.thumbImage.setVisibility(View.VISIBLE);
        vodPlayer.startPlayWithAutoPlay(url);
    }

    public void pause() {
        if (vodPlayer != null) vodPlayer.pause();
    }

    public void resume() {
        if (vodPlayer != null) vodPlayer.resumePlay();
    }

    public void stopPlay() {
        if (vodPlayer != null) vodPlayer.stop();
    }

    /** Stops playback and shows the cover again; the player stays set, so a later play reuses it. */
    public void release() {
        stopPlay();
        binding.thumbImage.setVisibility(View.VISIBLE);
    }

    /** Releases playback and drops the player. */
    public void destroy() {
        release();
        if (vodPlayer != null) vodPlayer.setListener(null);
        vodPlayer = null;
    }

    @Override
    public void onPlayStateChanged(int event) {
        if (event == PLAY_EVT_PLAY_BEGIN) binding.thumbImage.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(Bundle bundle) {
    }
}
