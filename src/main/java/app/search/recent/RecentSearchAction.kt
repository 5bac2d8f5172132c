/*
 * Zero-argument action that hands the stored recent search to the callback; every kind makes the
 * same call.
 */
package app.search.recent

import app.model2.RecentSearchEntity

class RecentSearchAction(
    val callback: (RecentSearchEntity) -> Unit,
    val recentSearch: RecentSearchEntity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> callback(recentSearch)
        else -> callback(recentSearch)
    }
}
