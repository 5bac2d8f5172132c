// Stands for androidx.compose.foundation.pager.PagerState's getters called as functions: pageCount(), currentPage().
package pager

fun PagerState.pageCount(): Int = pageCount
fun PagerState.currentPage(): Int = currentPage
