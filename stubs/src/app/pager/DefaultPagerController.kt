// Stands for androidx.compose.foundation.pager.PagerState; currentPage() is in stubs/src/app/shop/SwitchingActionCalls.kt.
package app.pager

typealias DefaultPagerController = androidx.compose.foundation.pager.PagerState
