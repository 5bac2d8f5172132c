/*
 * Holds an article cache, user preferences and a header map loaded once from the preferences data
 * store at construction, empty when nothing is stored.
 */
package app.remote

import app.cache.ArticleCache
import app.prefs.CartFlow
import app.prefs.UserPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class RequestCache(
    val inMemoryRequest: ArticleCache,
    val preferencesDatastore: UserPreferences
) {
    var headers: MutableMap<String, String> = mutableMapOf()
    private val pending = mutableListOf<Job>()

    init {
        // Blocks the constructing thread until the headers are read.
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            headers =
                (CartFlow(preferencesDatastore.dataStore.data, preferencesDatastore, 0)
                    .first() as Map<String, String>?)
                    ?.toMutableMap()
                    ?: mutableMapOf()
        }
    }
}
