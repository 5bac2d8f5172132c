package app.image

import androidx.compose.runtime.Composer
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Slot content for SubcomposeAsyncImage that draws [content] whatever the image state is.
 * [kind] is a discriminator for identifying the invocation site.
 */
class ImageSlotContent(val content: (Composer, Int) -> Unit, val kind: Int) :
    Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State, Composer, Int, Unit> {
    /**
     * Scope and state are never read, so the same content is drawn whether the image is loading,
     * loaded or failed.
     */
    override fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Content always gets changed as 0.
            content(composer, 0)
        }
    }
}
