package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberPagerState(initialPage, pageCount) in its lowered form. */
object Pagers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberPagerState(initialPage: Int, pageCount: () -> Any?, composer: Composer, changed: Int, default: Int): PagerState {
        val body: @Composable () -> PagerState = { rememberPagerState(initialPage) { (pageCount() as Number).toInt() } }
        return (body as (Composer, Int) -> PagerState).invoke(composer, 0)
    }
}

/** The pages of the capture bar: currentPage() = the page shown. */
fun interface PagesState {
    fun currentPage(): Int
}
