/*
 * Forwards an item to the callback, cast to a recent search entity for kinds 0 and 1 and to an
 * environment entity otherwise.
 */
package app.search.recent

import app.model2.EnvironmentEntity
import app.model2.RecentSearchEntity

class RecentSearchCallback(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) = when (kind) {
        0, 1 -> callback(item as RecentSearchEntity)
        else -> callback(item as EnvironmentEntity)
    }
}
