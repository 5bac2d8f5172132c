/*
 * Plays a video in Compose through an Android texture view, and falls back to a still image when
 * playback fails. The texture view's surface listener prepares the media player. Once it is
 * prepared, and again on each completion, startPlayback starts it and seeks to any position saved
 * in VideoCache, so the video loops. Until frames are reported as playing, the saved frame or the
 * video URL is drawn on top. When the content leaves composition, the current frame and position
 * are written to VideoCache, and dispose releases the player and the surface.
 */
package app.video

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.shop.CallbackDispatchLambda
import app.ui2.ImageContent
import app.ui2.OnDisposeEffect
import app.ui2.withClipOnly
import com.lorvavo.kiabi.activity.presentation.screens.home.model.HomePageVideoWrapper.VideoTextureView

class VideoPlayer(context: Context, val videoUrl: String, val cacheKey: String?, val getCachedMedia: CallbackDispatchLambda) : MediaContent {

    val isPlaying = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    val textureView = VideoTextureView( this, context).apply {
        surfaceTextureListener = VideoSurfaceListener(this)
        onIsPrepared = {
            startPlayback()
        }
        onCompleted = { startPlayback() }
        // Writes only on change, because the listener reports on every rendered frame, which keeps
        // recomposition from running each frame.
        onIsPlaying = { playing -> if (playing != isPlaying.value) isPlaying.value = playing  }
    }


    @Composable
    override fun Content() {
        if (hasError.value) {
            // Shows the cache key as an image, or the video URL itself when no key was given.
            ImageScreen(cacheKey ?: (videoUrl)).Content()
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .withClipOnly()
                ) {
                    AndroidView(
                        factory = { textureView },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                val gradientTop = remember { Color.Black.copy(alpha = 0.7f) }
                val gradientBottom = remember { Color.Black.copy(alpha = 0.9f) }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                0.0f to Color.Transparent,
                                0.55f to Color.Transparent,
                                0.85f to gradientTop,
                                1.0f to gradientBottom
                            )
                        )
                )
            }
            OnDisposeEffect(
                onDispose = {
                    VideoCache.cache[videoUrl] = VideoMetadata(
                        textureView.bitmap,
                        try { textureView.mediaPlayer.currentPosition } catch (e: IllegalStateException) { 0 }
                    )
                }
            )

            //Cover the player with the saved screenshot, or the video url, until playback starts
            if (!isPlaying.value) {
                ImageContent(VideoCache.cache[videoUrl]?.savedBitmap ?: videoUrl)
            }
        }

    }

    override fun dispose() {
        textureView.mediaPlayer.release()
        textureView.surface?.release()
        textureView.surface = null
    }

    fun startPlayback() {

        // Does nothing until the prepared listener has marked the view prepared.
        if (textureView.isPrepared.value) {
            textureView.mediaPlayer.apply {
                start()
                seekTo((VideoCache.cache[videoUrl]?.savedTime ?: 0).toLong(), MediaPlayer.SEEK_CLOSEST)
                // The saved position is cleared after one use, so later loops restart from zero
                // while the saved frame is kept.
                VideoCache.cache[videoUrl]?.also {
                    VideoCache.cache[videoUrl] =
                        VideoMetadata(savedBitmap = it.savedBitmap, savedTime = 0)
                }
            }
        }
    }
}
