package app.media

/** The pixel size of an image read from its bounds only (logged before the image is sampled). */
data class ImageSize(val width: Int, val height: Int)
