// Stands for androidx.compose.foundation.pager.PagerState (a pager's state, as p0.d_2).
package p0

typealias A_2 = androidx.compose.foundation.pager.PagerState
