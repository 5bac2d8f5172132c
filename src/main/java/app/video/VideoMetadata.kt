/*
 * Pairs an optional captured frame with a millisecond playback position for resuming.
 */
package app.video

import android.graphics.Bitmap

data class VideoMetadata(
    val savedBitmap: Bitmap?,
    val savedTime: Int
)
