package app.navigation2

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.TaxonomyNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Choosing a category or sub-category in the catalogue: which routes the navigation actions open, and what they pop. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CategorySelectionTest {
    private val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = HomeRoute()) {
            composable<HomeRoute> {}
            composable<ProductListRoute> {}
            composable<FiltersRoute> {}
            composable<AllCategoriesRoute> {}
            composable<AllCategoriesInFiltersRoute> {}
        }
    }

    private val dresses = TaxonomyNode("k1", "c-dresses", "Dresses", alternateName = "women-dresses", enabled = true)
    private val women = TaxonomyNode("k0", "c-women", "Women")

    private fun stack() = nav.currentBackStack.value.drop(1).map { it.destination.route!!.substringBefore('/').substringBefore('?').substringAfterLast('.') }

    /** From the filters, a category replaces the shown product list: the list searches its alternate name as a URL, then its filters open. */
    @Test fun aCategoryChosenInTheFiltersReplacesTheProductList() {
        nav.navigate(ProductListRoute(search = "old"))
        nav.navigate(AllCategoriesInFiltersRoute("Women", "c-women", null, "u1", "Women"))

        CategorySelectAction(nav, "u1", "Women", 1)(dresses)

        assertEquals(listOf("HomeRoute", "ProductListRoute", "FiltersRoute"), stack())
        val list = nav.currentBackStack.value[2].toRoute<ProductListRoute>()
        assertEquals(ProductListRoute(search = "women-dresses", searchType = "URL", universeId = "u1", universeName = "Women"), list)
        val filters = nav.currentBackStackEntry!!.toRoute<FiltersRoute>()
        assertEquals("c-dresses", filters.search)
        assertEquals("CATEGORY", filters.searchType)
    }

    /** From the catalogue, a category opens its product list on top, searched by its id. */
    @Test fun aCategoryChosenInTheCatalogueOpensItsList() {
        CategorySelectAction(nav, "u1", "Women", 0)(dresses)

        assertEquals(listOf("HomeRoute", "ProductListRoute"), stack())
        assertEquals(ProductListRoute(search = "c-dresses", universeId = "u1", universeName = "Women"), nav.currentBackStackEntry!!.toRoute<ProductListRoute>())
    }

    /** A sub-category opens all categories under it: titled by the sub-category from the catalogue, by the parent inside the filters. */
    @Test fun aSubCategoryOpensAllCategoriesUnderIt() {
        SubCategorySelectAction(nav, "u1", "Women", 0)(women, dresses)
        assertEquals(AllCategoriesRoute("Dresses", "c-women", "c-dresses", "u1", "Women"), nav.currentBackStackEntry!!.toRoute<AllCategoriesRoute>())

        SubCategorySelectAction(nav, "u1", "Women", 1)(women, dresses)
        assertEquals(AllCategoriesInFiltersRoute("Women", "c-women", "c-dresses", "u1", "Women"), nav.currentBackStackEntry!!.toRoute<AllCategoriesInFiltersRoute>())
    }
}
