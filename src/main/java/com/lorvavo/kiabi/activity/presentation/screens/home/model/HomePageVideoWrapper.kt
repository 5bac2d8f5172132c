package com.lorvavo.kiabi.activity.presentation.screens.home.model

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.TextureView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.video.VideoPlayer

/** The views of the home page's videos. */
class HomePageVideoWrapper {

    /**
     * The surface a home video plays on: its MediaPlayer, the SurfaceTexture once available
     * (VideoSurfaceListener), whether the player is prepared, and the callbacks VideoPlayer sets.
     */
    class VideoTextureView(val player: VideoPlayer, context: Context) : TextureView(context) {
        val mediaPlayer = MediaPlayer()
        var surface: SurfaceTexture? = null
        val isPrepared: MutableState<Boolean> = mutableStateOf(false)
        var onIsPrepared: () -> Unit = {}
        var onCompleted: () -> Unit = {}
        var onIsPlaying: (Boolean) -> Unit = {}

        companion object {
            /** Shared by all home videos (read by the carousel's callbacks). */
            @JvmField
            val sharedState: MutableState<Boolean> = mutableStateOf(false)

            fun markPrepared(view: VideoTextureView) {
                view.isPrepared.value = true
            }
        }
    }
}
