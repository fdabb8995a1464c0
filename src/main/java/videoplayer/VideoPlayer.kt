/*
 * Wraps one TXVodPlayer, keeps its own PlayerStatus to decide what resumePlay does, and forwards
 * raw player events to an optional PlayStateListener. A start call records the url, applies the
 * stored render mode, loop and mute, stops any earlier playback and loads the url, either playing
 * at once or waiting. After that, resumePlay, pause, seekTo and stop drive playback. Meanwhile
 * onPlayEvent updates the status from player events and, on event 2013, carries out a resume that
 * was requested before the player was ready.
 */
package videoplayer

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoPlayer(context: Context) : ITXVodPlayListener {

    /**
     * Receives every raw player event code, and also the event bundle for event 2005 through
     * onProgress.
     */
    interface PlayStateListener {
        fun onPlayStateChanged(event: Int)

        fun onProgress(bundle: Bundle?)
    }

    /**
     * Records playback state locally; only resumePlay reads it, to choose between reloading,
     * resuming or deferring.
     */
    enum class PlayerStatus {
        TX_VIDEO_PLAYER_STATUS_UNLOAD,
        TX_VIDEO_PLAYER_STATUS_PREPARED,
        TX_VIDEO_PLAYER_STATUS_LOADING,
        TX_VIDEO_PLAYER_STATUS_PLAYING,
        TX_VIDEO_PLAYER_STATUS_PAUSED,
        TX_VIDEO_PLAYER_STATUS_ENDED,
        TX_VIDEO_PLAYER_STATUS_STOPPED
    }

    /**
     * Loop, mute and renderMode reach the player only inside startPlay and startPlayWithAutoPlay,
     * so their setters affect the next start, not the current playback.
     */
    private var loop = true
    private var mute = false
    private val player: TXVodPlayer = TXVodPlayer(context)
    private var status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD
    private var listener: PlayStateListener? = null

    // Resume playback as soon as the player reports it is prepared
    private var startOnPrepare = false
    private var renderMode = 1
    private var url: String? = null

    init {
        // Registers for play events; stop removes this registration until the next start call or
        // reload registers it again.
        player.setVodListener(this)
    }

    fun getPlayer(): TXVodPlayer {
        return player
    }

    fun getUrl(): String? {
        return url
    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun onNetStatus(vodPlayer: TXVodPlayer?, bundle: Bundle?) {
    }

    override fun onPlayEvent(vodPlayer: TXVodPlayer?, event: Int, bundle: Bundle?) {
        // The listener sees each event before any status change made below.
        val playStateListener = listener
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(event)
        }
        // Event 2013 sets PREPARED and, if resumePlay asked earlier, resumes now and marks
        // PLAYING; the return keeps this event out of the when below.
        if (event == 2013) {
            setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED)
            LogUtils.i("[onPlayEvent] , startOnPrepare，" + startOnPrepare + "，mVodPlayer " + player.hashCode() + " mUrl " + url)
            if (startOnPrepare) {
                player.resume()
                startOnPrepare = false
                setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING)
            }
            return
        }
        // Of the other events, 2004 only logs, 2005 hands its bundle to onProgress, 2006 sets
        // ENDED, and the rest are ignored.
        when (event) {
            2004 -> {
                LogUtils.i("[onPlayEvent] , PLAY_EVT_PLAY_BEGIN，" + player.hashCode() + ",url " + url)
            }
            2005 -> {
                val playStateListener2 = listener
                if (playStateListener2 != null) {
                    playStateListener2.onProgress(bundle)
                }
            }
            2006 -> {
                setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_ENDED)
            }
            else -> {
            }
        }
    }

    fun pause() {
        // Marks PAUSED even if nothing was playing, so a later resumePlay calls resume directly.
        player.pause()
        setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED)
    }

    fun resumePlay() {
        LogUtils.i("[resumePlay] , startOnPrepare， " + startOnPrepare + " mVodPlayer " + player.hashCode() + " url " + url)
        // Example: right after startPlay the status is UNLOAD, so this only sets startOnPrepare
        // and playback begins when event 2013 arrives; once PREPARED or PAUSED, it resumes at
        // once.
        val playerStatus = status
        if (playerStatus == PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED || playerStatus == PlayerStatus.TX_VIDEO_PLAYER_STATUS_ENDED) {
            // After stop or the end of playback, the stored url is loaded again from the start
            // with autoplay on, rather than resumed.
            player.setVodListener(this)
            player.setAutoPlay(true)
            player.startVodPlay(url)
            setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING)
        } else if (playerStatus == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED || playerStatus == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED) {
            player.resume()
            setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING)
        } else {
            // UNLOAD, LOADING and PLAYING all land here; only event 2013 consumes the flag,
            // and the next start call clears it.
            startOnPrepare = true
        }
    }

    fun seekTo(position: Int) {
        player.seek(position)
    }

    fun setListener(playStateListener: PlayStateListener?) {
        listener = playStateListener
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setMute(mute: Boolean) {
        this.mute = mute
    }

    /**
     * Public, so callers can overwrite the status directly; changes made here are logged, unlike
     * the direct resets in the start methods.
     */
    fun setStatus(playerStatus: PlayerStatus) {
        status = playerStatus
        LogUtils.i(" [playerStatusChanged] mVodPlayer" + player.hashCode() + " mStatus " + status)
    }

    fun setPlayerView(txCloudVideoView: TXCloudVideoView) {
        player.setPlayerView(txCloudVideoView)
    }

    fun setRenderMode(renderMode: Int) {
        this.renderMode = renderMode
    }

    /**
     * Loads url without playing it; call resumePlay afterwards, before or after preparation, to
     * begin playback.
     */
    fun startPlay(url: String?) {
        this.url = url
        // Resetting both here makes resumePlay defer until event 2013 instead of resuming an
        // unready player, and drops any stale deferred resume.
        status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD
        startOnPrepare = false
        player.setRenderMode(renderMode)
        player.setLoop(loop)
        player.setMute(mute)
        // Stops earlier playback first so the new url replaces it.
        player.stopPlay(true)
        player.setVodListener(this)
        player.setAutoPlay(false)
        player.startVodPlay(this.url)
    }

    /**
     * Works like startPlay, but the player starts by itself once loaded; the status still reads
     * UNLOAD, so a resumePlay call only sets startOnPrepare for event 2013.
     */
    fun startPlayWithAutoPlay(url: String?) {
        this.url = url
        status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD
        startOnPrepare = false
        player.setRenderMode(renderMode)
        player.setLoop(loop)
        player.setMute(mute)
        player.stopPlay(true)
        player.setVodListener(this)
        player.setAutoPlay(true)
        player.startVodPlay(this.url)
    }

    fun stop() {
        // Because the listener is detached first, no events, including 2013, reach onPlayEvent
        // until the next start call or reload; the STOPPED status makes resumePlay reload the url.
        player.setVodListener(null)
        player.stopPlay(true)
        setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED)
    }

    fun getDuration(): Float {
        return player.duration
    }
}
