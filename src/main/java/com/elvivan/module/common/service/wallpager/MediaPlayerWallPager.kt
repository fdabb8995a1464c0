/*
 * Plays the preview wallpaper video in a loop through the platform MediaPlayer. Each surface
 * creation builds a new player, first releasing any earlier one, and prepares it asynchronously.
 * onPrepared sets the prepared flag and starts playback. Visibility changes start or pause the
 * player only once that flag is set. Destroying the surface releases the player.
 */
package com.elvivan.module.common.service.wallpager

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.core.AppPreferences
import app.core.StoragePaths
import com.blankj.utilcode.util.FileUtils

class MediaPlayerWallPager : WallpaperService() {
    override fun onCreateEngine(): Engine = MediaPlayerEngine()

    inner class MediaPlayerEngine : Engine(), MediaPlayer.OnPreparedListener {
        private var mediaPlayer: MediaPlayer? = null
        /**
         * Set to false before each prepareAsync and to true in onPrepared. It guards start and
         * pause, which are invalid before the player is prepared.
         */
        private var prepared = false


        private fun startPlayMedia() {
            val videoId = AppPreferences.previewWallPagerVideoId2
            val wallpaperVideoFile = StoragePaths.getWallpaperVideoFile(videoId)
            if (!FileUtils.isFileExists(wallpaperVideoFile))
                return
            // Releasing first means only one player is ever bound to the surface when the surface
            // is recreated.
            releasePlayer()
            mediaPlayer = MediaPlayer().apply {
                prepared = false
                setOnPreparedListener(this@MediaPlayerEngine)
                setDataSource(wallpaperVideoFile)
                // Fills the surface while keeping the aspect ratio, cropping whatever overflows.
                setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                setSurface(surfaceHolder.surface)
                val volume = if (AppPreferences.isWallPagerVoiceOn2) 1f else 0f
                setVolume(volume, volume)
                isLooping = true
                prepareAsync()
            }
        }

        private fun releasePlayer() {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
                // Cleared inside apply so that later callbacks see no player.
                mediaPlayer = null
            }
        }

        override fun onPrepared(mp: MediaPlayer?) {
            // Playback begins here instead of after prepareAsync, because preparation finishes
            // asynchronously.
            prepared = true
            mediaPlayer?.start()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            startPlayMedia()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            releasePlayer()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (!prepared) return
            mediaPlayer?.apply {
                if (visible) {
                    start()
                } else {
                    pause()
                }
            }
        }
    }

}
