/*
 * Fetches a country's privacy categories, maps them and their vendors to entities and emits one
 * SuccessResult.
 */
package app.remote

import api.services.PrivacyCategoriesApiService
import app.model2.PrivacyCategoryEntity
import app.model2.VendorEntity
import app.model2.VendorsCategoriesEntity
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

internal suspend fun FlowCollector<Result<VendorsCategoriesEntity>>.storeListCollector(
    privacyService: PrivacyCategoriesApiService,
    key: String,
) {
    val body = privacyService.getPrivacyCategories(key)
    // Null lists become empty, missing ids become 0 and missing vendor names become empty;
    // categories sort by ascending id, so ids 3, null, 1 come out as 0, 1, 3.
    val mapped = body.privacyCategories?.map { category ->
        val vendors = category.vendors?.map {
            VendorEntity(
                id = it.id ?: 0,
                name = it.name ?: "",
                policyUrl = it.policyUrl,
            )
        } ?: emptyList()
        PrivacyCategoryEntity(
            id = category.id ?: 0,
            vendors = vendors,
        )
    }?.sortedWith(compareBy { it.id })
        ?: emptyList()
    emit(SuccessResult(VendorsCategoriesEntity(mapped)))
}
