package app.product.page

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on a pager's click: animates the pager to its next page, back to the first after the
 * last one. A pager without pages is left alone.
 */
class ScrollAnimation(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val count = pagerState.pageCount
        if (count > 0) {
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % count)
        }
    }
}
