/*
 * Drives a texture view's media player once its surface exists. It binds the player to the surface
 * and plays a cached file from getCachedMedia, or streams the URL when there is none, preparing
 * asynchronously. On preparation it crops the view to the video's aspect ratio, marks it prepared
 * and notifies the player. After the first completion of a stream, it looks in the cache again and
 * switches to a file if one has appeared. Error callbacks, a failed prepare call, or no
 * preparation within 2000 ms set the player's error flag.
 */
package app.video

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import com.lorvavo.kiabi.activity.presentation.screens.home.model.HomePageVideoWrapper.VideoTextureView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoSurfaceListener(private val textureView: VideoTextureView) : TextureView.SurfaceTextureListener {

    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * True once the player points at a cached file, so that completion stops looking for one.
     */
    private var dataSourceSet = false
    private var cachedFile: File? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val sur = Surface(surface)
        textureView.surface = surface
        fun checkVideoScale() {
            // Stretches one axis so the video fills the view, cropped. For example, a 1920x1080
            // video in a 1080x1920 view gives 1.78/0.5625 ≈ 3.16, so scaleX becomes 3.16. Scaling
            // is skipped when a ratio is NaN, as happens with 0/0.
            val videoRatio = textureView.mediaPlayer.videoWidth.toFloat() / textureView.mediaPlayer.videoHeight.toFloat()
            val viewRatio:Float = width.toFloat() / height.toFloat()
            if (viewRatio.isNaN() == false) {
                val ratio = videoRatio / viewRatio
                if (ratio.isNaN() == false) {
                    if (ratio >= 1) {
                        textureView.scaleX = ratio
                    } else {
                        textureView.scaleY = 1.0f / ratio
                    }
                }
            }
        }
        textureView.mediaPlayer.apply {
            setSurface(sur)
            if (!isPlaying) {
                val player = textureView.player
                cachedFile = player.getCachedMedia(player.videoUrl) as File?
                if (cachedFile != null) {
                    dataSourceSet = true
                }
                setDataSource(cachedFile?.path ?: player.videoUrl)
                setOnPreparedListener {
                    // The scale is fitted only while the view is not yet marked prepared.
                    if (!textureView.isPrepared.value) {
                        checkVideoScale()
                    }
                    VideoTextureView.markPrepared(textureView)
                    textureView.onIsPrepared()
                }
                setOnCompletionListener {
                    if (!dataSourceSet) {
                        cachedFile = (textureView.player.getCachedMedia(textureView.player.videoUrl) as File?)
                        cachedFile?.also {
                            // reset is needed before a player that has already played can take a
                            // new data source.
                            textureView.mediaPlayer.reset()
                            textureView.mediaPlayer.setDataSource(it.path ?: textureView.player.videoUrl)
                            dataSourceSet = true
                            textureView.mediaPlayer.prepareAsync()
                        } ?: textureView.onCompleted()
                    } else {
                        textureView.onCompleted()
                    }
                }
                setOnErrorListener { mp, what, extra ->
                    Log.d("MediaPlayer", "Error: $what, $extra")
                    textureView.player.hasError.value = true
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                try {
                    prepareAsync()
                } catch (e: IllegalStateException) {
                    textureView.player.hasError.value = true
                }
                scope.launch {
                    delay(2000)
                    if (!textureView.isPrepared.value) {
                        textureView.player.hasError.value = true
                    }
                }
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false leaves releasing the SurfaceTexture to the app, which
        // VideoPlayer.dispose does.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        textureView.onIsPlaying(textureView.mediaPlayer.isPlaying)
    }

    /**
     * Equality and hashing depend only on the class, so all instances compare equal.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }


}
