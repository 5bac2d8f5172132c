// Stands for the session-replay SDK's view-model pool release (not in the tree; the tree's own copy is
// app/ui2/CacheUtils.recycleViewLight, pools another form): the pool is the SDK core's, so a recycled page is just dropped.
package app.util

import pages.PageInfo

@Suppress("UNUSED_PARAMETER")
fun recycleView(page: PageInfo) = Unit
