package app.shop

import android.content.Context
import androidx.navigation.NavHostController
import app.navigation2.AllCategoriesInFiltersRoute

/**
 * "Change category" on the filters screen (onClickChangeCategory): opens every category of the
 * filtered universe inside the filters, where picking one comes back to the product list and its
 * filters (CategorySelectAction / SubCategorySelectAction index 1). Without a universe there is
 * nothing to list and the click does nothing.
 */
class SearchAction(
    val universeId: String?,
    val universeName: String?,
    val owner: Any?,
    val context: Context,
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        val id = universeId ?: return
        val name = universeName ?: return
        navController.navigate(
            AllCategoriesInFiltersRoute(pageName = name, categoryId = id, universeId = id, universeName = name),
        )
    }

    companion object {
        fun searchAndTrackAction(
            universeId: String?,
            universeName: String?,
            owner: Any?,
            context: Context,
            navController: NavHostController,
        ): SearchAction = SearchAction(universeId, universeName, owner, context, navController)
    }
}
