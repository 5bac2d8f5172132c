package app.ui.screens

/**
 * What a parsed deep link URL turns out to be (account, cart, home, landing page, product, search,
 * store pages); each kind is a subclass carrying its own arguments.
 */
abstract class ImageGallery
{
    /**
     * Callers name the image composables of ImageGallery.kt through this class (the file's facade),
     * so these hand each call on to the top-level functions.
     */
    companion object {
        @androidx.compose.runtime.Composable
        fun showImagePager(
            modifier: androidx.compose.ui.Modifier,
            userScrollEnabled: Boolean,
            images: List<Any?>,
            pagerState: androidx.compose.foundation.pager.PagerState,
            onClickImage: (Any?) -> Unit
        ) = app.ui.screens.showImagePager(modifier, userScrollEnabled, images, pagerState, onClickImage)

        // A null alignment takes the strip's default, Start.
        @androidx.compose.runtime.Composable
        fun showThumbnailStrip(images: List<Any?>, alignment: app.ui.main.IndicatorAlignment?) =
            app.ui.screens.showThumbnailStrip(images, alignment ?: app.ui.main.IndicatorAlignment.Start)
    }
}
