// Stands for androidx.compose.foundation.pager.PagerState; j() = currentPage.
package p0

import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState

fun PagerState.j(): Int = currentPage
