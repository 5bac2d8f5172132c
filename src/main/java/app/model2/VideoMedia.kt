/*
 * A media item that stores its own description and title, since MediaItem keeps only url.
 */
package app.model2

data class VideoMedia(
        val description: String,
        val title: String,
        override val url : String,
        val imageFallBack: MediaItem?
) : MediaItem(description,title,url)
