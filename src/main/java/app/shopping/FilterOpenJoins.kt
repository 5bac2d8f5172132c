package app.shopping

import app.model2.CategoryGroups
import app.model2.TaxonomyNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FilterOpenCoroutine as the block of a launch (WishListActionCallback's filters branch): the
 * filters-open tracking with the same arguments; [completion] is unused.
 */
@Suppress("UNUSED_PARAMETER")
fun FilterOpenCoroutine(
    searchType: String,
    categoryInfo: TaxonomyNode?,
    tracker: TrackingViewModel,
    searchInfo: CategoryGroups?,
    searchQuery: String?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { FilterOpenCoroutine(searchType, categoryInfo, tracker, searchInfo, searchQuery) }
