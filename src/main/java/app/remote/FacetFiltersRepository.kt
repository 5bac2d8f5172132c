/*
 * Passes a FacetFiltersSaver for the given filters to Fc.I_2, then wraps that result with hf.v_2
 * twice: first with EmitLoadingSignal, then with SessionErrorHandler(3, 21, null).
 */
package app.remote

import app.cache.ArticleCache
import app.sessions.repo.SessionErrorHandler

class FacetFiltersRepository(
    val filterCache: ArticleCache
) {
    fun observeFacetFilters(facetFilters: List<Any?>): hf.v_2<Any?> {
        val saver = FacetFiltersSaver(this, facetFilters)
        val saveFlow = Fc.I_2(saver)
        val withStart = hf.v_2(saveFlow, EmitLoadingSignal())
        return hf.v_2(withStart, SessionErrorHandler(3, 21, null))
    }
}
