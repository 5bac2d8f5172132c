package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Keeps ListFlagRoute's default flag, unlike AllCategoriesInFiltersRoute.
 */
@Serializable
data class AllCategoriesRoute(
    val pageName:String,
    val categoryId:String,
    val subCategoryId:String?=null,
    val universeId:String,
    val universeName:String
): ListFlagRoute()
