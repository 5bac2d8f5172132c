package app.remote

import app.model2.ProductSort
import app.ui2.RumSessionParser
import app.ui2.TextRangeUtils
import app.ui2.toCatalogItem
import result.SuccessResult

class UrlListFetcher(
    val service: ProductCaches,
    val filter: ProductSort?,
    val sortOrder: kotlin.collections.N_2,
    val tag: String,
    val flagEnabled: Boolean,
    val pageIndex: Int,
    val title: String,
    val description: String
) : suspend (hf.j<Any?>) -> Unit {
    override suspend fun invoke(collector: hf.j<Any?>) {
        val productsApi = service.productsApi
        val sortId = filter?.value?.id
        val sortLabel = filter?.value?.label
        val joinedTerms = TextRangeUtils.joinWithSemicolons(sortOrder)
        // No sort-order entries give an empty join, which is passed as null.
        val facets = if (joinedTerms.length == 0) null else joinedTerms

        // The first and the last parameter keep their default values.
        val response = RumSessionParser.copyWithOptionalArgs(
            api = productsApi.productSearchApi,
            url = tag,
            facets = facets,
            flag = flagEnabled,
            offset = pageIndex,
            limit = 20,
            type = "URL",
            sortLabel = sortLabel,
            sortId = sortId
        )

        val body = toCatalogItem(response, title, description)
        collector.d(SuccessResult(body))
    }
}
