package app.cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * In-memory data kept for the app's lifetime: the facet filters last chosen (facetsFilterCache)
 * and the requests recorded for the debug session screen (preferencesDatastore, read there with
 * take(10)).
 */
class ArticleCache {
    val facetsFilterCache = FacetsFilterCache()
    val preferencesDatastore = MutableStateFlow<List<Any?>>(emptyList())
}

/** Holds the last list of facet filters given to cache(). */
class FacetsFilterCache {
    private val filters = MutableStateFlow<List<Any?>>(emptyList())
    val current: StateFlow<List<Any?>> get() = filters

    fun cache(facetFilters: List<Any?>) {
        filters.value = facetFilters
    }
}
