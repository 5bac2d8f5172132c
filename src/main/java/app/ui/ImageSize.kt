package app.ui

/** How an image button's content is laid out; FULL fills the button and gets the circular border. */
enum class ImageSize {
    FULL,
}
