// Stand-in for the LiteAV (Tencent video) SDK's VOD player: no decoder, so startVodPlay returns an error code.
package com.tencent.rtmp;

import android.content.Context;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private static final int ERR_NOT_AVAILABLE = -1;

    private boolean loop;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setSurface(Surface surface) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public void setRenderMode(int mode) {
    }

    /**
     * Plays nothing and always returns -1, and no listener is ever called; the LiteAV player
     * starts playing the URL.
     */
    public int startVodPlay(String url) {
        return ERR_NOT_AVAILABLE;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(int seconds) {
    }

    public boolean isPlaying() {
        return false;
    }

    public float getDuration() {
        return 0f;
    }
}
