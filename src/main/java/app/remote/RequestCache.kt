package app.remote

import app.cache.ArticleCache
import app.prefs.CartFlow
import app.prefs.UserPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class RequestCache(
    private val inMemoryRequest: ArticleCache,
    private val preferencesDatastore: UserPreferences
) {
    var data: MutableMap<String, Request> = mutableMapOf()
    private val pending = mutableListOf<Job>()

    init {
        // Blocks the constructing thread until the first stored value is read; a null value leaves
        // an empty map.
        runBlocking {
            data =
                CartFlow(preferencesDatastore.dataStore.data, preferencesDatastore, 0)
                    .first()
                    ?.toMutableMap()
                    ?: mutableMapOf()
        }
    }
}
