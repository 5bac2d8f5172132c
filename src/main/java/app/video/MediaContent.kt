package app.video

import androidx.compose.runtime.Composable

/** One item of a home media carousel: an image or a video, drawn by [Content] and released by [dispose]. */
interface MediaContent {
    fun dispose()

    @Composable
    fun Content()
}
