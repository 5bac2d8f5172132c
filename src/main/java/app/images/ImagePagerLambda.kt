package app.images

/** Kind 14: the wish list's product overlay's image click (the page index); the overlay opens no gallery, so it does nothing. */
class ImagePagerLambda(@JvmField val kind: Int) : (Int) -> Unit {
    override fun invoke(page: Int) = Unit
}
