package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One preference read from every snapshot of the user DataStore: which picks it, as in
 * PreferenceReader (3 the cart count, 6 privacy answered, 7 favourite store skipped, 8 log-in
 * skipped, ...).
 */
class CartFlow(
    val source: Flow<Preferences>,
    val keys: UserPreferences,
    val which: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PreferenceReader(collector, keys, which))
    }
}
