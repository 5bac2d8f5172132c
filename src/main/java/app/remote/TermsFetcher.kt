package app.remote

import app.model2.ProductSort
import app.ui2.RumSessionParser
import app.ui2.TextRangeUtils
import app.ui2.toCatalogItem
import result.SuccessResult

class TermsFetcher(
    val service: ProductCaches,
    val filter: ProductSort?,
    val terms: List<String?>,
    val flag: Boolean,
    val offset: Int,
    val limit: Int,
    val searchQuery: String,
    val locale: String,
    val country: String
) : suspend (hf.j<Any?>) -> Unit {
    /**
     * Reads sort id and label from filter when it is present, builds the terms search, and emits
     * the catalog item built for locale and country.
     */
    override suspend fun invoke(collector: hf.j<Any?>) {
        val productsApi = service.productsApi
        val sortId = filter?.value?.id
        val sortLabel = filter?.value?.label
        val joinedTerms = TextRangeUtils.joinWithSemicolons(terms)
        // An empty joined string is passed as null, never as an empty facets value.
        val facets = if (joinedTerms.length == 0) null else joinedTerms

        // The first two parameters keep their default values.
        val response = RumSessionParser.copyWithOptionalArgs(
            api = productsApi.productSearchApi,
            facets = facets,
            flag = flag,
            offset = offset,
            limit = limit,
            type = "TERMS",
            sortLabel = sortLabel,
            sortId = sortId,
            query = searchQuery
        )

        val body = toCatalogItem(response, locale, country)
        collector.d(SuccessResult(body))
    }
}
