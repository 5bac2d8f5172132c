package app.video

/** The last frame and position of each video URL shown, so a later player for it resumes there. */
object VideoCache {
    val cache: MutableMap<String, VideoMetadata> = mutableMapOf()
}
