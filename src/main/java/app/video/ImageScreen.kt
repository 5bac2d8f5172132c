/*
 * Shows an image URL as media content; disposing it releases nothing.
 */
package app.video

import androidx.compose.runtime.Composable
import app.ui2.ImageContent

class ImageScreen(val imageUrl: String) : MediaContent {

    override fun dispose() {}

    @Composable
    override fun Content() {
        ImageContent(imageUrl)
    }
}
