package app.search.actions

import app.model.SearchState

/** A click on the recent-search chip at [index]: hands the index and the search's text to [onClick]. */
class RecentSearchClick(
    val onClick: Function2<Int, String, Unit>,
    val state: SearchState,
    val index: Int,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(index, state.recentSearches[index])
}
