/*
 * Loops the preview wallpaper video with a TXVodPlayer drawn onto the engine's surface. The player
 * is created lazily on first use. onSurfaceCreated starts playback from the file path when d0_2.f0
 * accepts it. Visibility changes resume or pause the player, and onSurfaceDestroyed stops it.
 */
package com.elvivan.module.common.service.wallpager

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.core.AppPreferences
import app.core.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.tencent.rtmp.TXVodPlayer

abstract class TXVodPlayerWallPager : WallpaperService() {
    inner class TXVodEngine : Engine() {
        private val player by lazy {
            TXVodPlayer(this@TXVodPlayerWallPager)
        }

        private fun startPlay(player: TXVodPlayer, videoPath: String) {
            try {
                player.isLoop = true
                player.setSurface(surfaceHolder.surface)
                // Mute is the inverse of isWallPagerVoiceOn2, so sound plays only when that
                // preference is on.
                player.setMute(!AppPreferences.isWallPagerVoiceOn2)
                player.setRenderMode(0)
                // Plays the local file path directly, without converting it to a URI.
                player.startVodPlay(videoPath)
            } catch (_: Exception) {

            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val videoId = AppPreferences.previewWallPagerVideoId2
            val wallpaperVideoFile = StoragePaths.getWallpaperVideoFile(videoId)
            if (FileUtils.isFileExists(wallpaperVideoFile)) {
                startPlay(player, wallpaperVideoFile)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            player.stopPlay(true)
        }

        /**
         * Errors from resume or pause are swallowed, so a visibility change never crashes the
         * service.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            try {
                player.apply {
                    if (visible) {
                        resume()
                    } else {
                        pause()
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
}
