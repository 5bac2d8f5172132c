package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Same arguments as AllCategoriesRoute, but passes flag = false to ListFlagRoute.
 */
@Serializable
data class AllCategoriesInFiltersRoute(
    val pageName:String,
    val categoryId:String,
    val subCategoryId:String?=null,
    val universeId:String,
    val universeName:String
): ListFlagRoute(needsConsentSync = false)
