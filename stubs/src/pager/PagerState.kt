// Stands for androidx.compose.foundation.pager.PagerState under a readable name.
package pager

typealias PagerState = androidx.compose.foundation.pager.PagerState
