/*
 * Plays a stored video in a loop as a live wallpaper. The player is built lazily the first time it
 * is used. onSurfaceCreated loads the video chosen by previewWallPagerVideoId2.
 * onVisibilityChanged plays or pauses the player, and when the wallpaper is not a preview it first
 * switches to the usingWallPagerVideoId2 video if that URI differs from the loaded one.
 * The engine's onDestroy stops and releases the player only in the main process. The class is
 * abstract, so a subclass must supply onCreateEngine.
 */
package com.elvivan.module.common.service.wallpager

import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.core.AppPreferences
import app.core.StoragePaths
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.FileUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import java.io.File

abstract class ExoPlayerWallPager : WallpaperService() {
    inner class ExoPlayerEngine : Engine() {
        /**
         * Created once per engine by the lazy delegate, and every callback below shares this
         * single instance.
         */
        private val player by lazy {
            ExoPlayer.Builder(this@ExoPlayerWallPager).build()
        }

        /**
         * Stops any playback, binds the player to the current surface and loads uri. Any exception
         * is swallowed, so a failed load cannot crash the wallpaper service.
         */
        private fun prepareVideo(player: ExoPlayer, uri: Uri) {
            try {
                if (player.isPlaying) player.stop()
                player.setRepeatMode(1)
                player.setVideoSurfaceHolder(surfaceHolder)
                // Volume is all or nothing: 1f when isWallPagerVoiceOn2 is set, otherwise 0f.
                player.setVolume(if (AppPreferences.isWallPagerVoiceOn2) 1f else 0f)
                player.setVideoScalingMode(2)
                player.setMediaItem(MediaItem.fromUri(uri))
                player.prepare()
            } catch (_: Exception) {

            }
        }

        /**
         * Returns early and keeps the current video when d0_2.f0 rejects the file, when P() gives
         * no item, or when that item has no b_3.
         */
        private fun changePlayer(player: ExoPlayer) {
            val videoId = AppPreferences.usingWallPagerVideoId2
            val wallpaperVideoFile = StoragePaths.getWallpaperVideoFile(videoId)
            if (!FileUtils.isFileExists(wallpaperVideoFile)) {
                return
            }
            val mediaItem = player.currentMediaItem ?: return
            val localConfiguration = mediaItem.localConfiguration ?: return
            val localUri = UriUtils.file2Uri(File(wallpaperVideoFile))

            // Comparing URIs keeps the same video from being reloaded and restarted every time the
            // wallpaper becomes visible.
            if (localConfiguration.uri == localUri)
                return
            prepareVideo(player, localUri)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val videoId = AppPreferences.previewWallPagerVideoId2
            val wallpaperVideoFile = StoragePaths.getWallpaperVideoFile(videoId)
            if (FileUtils.isFileExists(wallpaperVideoFile)) {
                prepareVideo(player, UriUtils.file2Uri(File(wallpaperVideoFile)))
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            if (!ProcessUtils.isMainProcess()) return
            player.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                player.apply {
                    if (visible) {
                        // Previews keep the video loaded at surface creation, and only the live
                        // wallpaper follows usingWallPagerVideoId2.
                        if (!isPreview) changePlayer(this)
                        play()
                    } else {
                        pause()
                    }
                }
            } catch (_: Exception) {
            }

        }
    }
}
