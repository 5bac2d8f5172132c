/*
 * A media item that keeps only its url; description and title are not stored.
 */
package app.model2

open class MediaItem(description: String, title: String, url: String) {
    open val url: String = url

    constructor() : this("", "", "")
}
