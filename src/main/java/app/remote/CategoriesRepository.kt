/*
 * Keeps the category tree in memory: fetchCatalog requests it only while catalog is null,
 * getCatalog wraps it in an IdleState-then-result flow, and getCategoryFromId searches it.
 */
package app.remote

import api.services.CategoriesApiService
import app.dto.CategoryDtoApiModel
import app.dto.CategoryTreeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/** The category tree, loaded once from the backend and kept in memory. */
class CategoriesRepository(
    val categoriesApiService: CategoriesApiService,
) {
    /**
     * Stays null until a request succeeds, so a failed fetch is tried again on the next call.
     */
    var catalog: CategoryTreeDto? = null

    suspend fun fetchCatalog(): CategoryTreeDto =
        catalog ?: categoriesApiService.getCategories().also { catalog = it }

    fun getCatalog(): Flow<Result<CategoryTreeDto>> = flow<Result<CategoryTreeDto>> {
        emit(IdleState)
        emit(SuccessResult(fetchCatalog()))
    }.catch { emit(ErrorResult(it, it.message ?: "getCatalog failed")) }

    /** The category with this id anywhere in the tree, or null. */
    suspend fun getCategoryFromId(categoryId: String): CategoryDtoApiModel? {
        val tree = fetchCatalog()
        fun find(list: List<CategoryDtoApiModel>?): CategoryDtoApiModel? =
            list?.firstNotNullOfOrNull { if (it.id == categoryId) it else find(it.children) }
        // The first match wins: allCategories, then topCategories, then promotedCategories. Each
        // child is searched before its next sibling.
        return find(tree.allCategories) ?: find(tree.topCategories) ?: find(tree.promotedCategories)
    }
}
