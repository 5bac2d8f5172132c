/*
 * Tests how the catalogue view model narrows a category tree, in two ways. The first test runs end
 * to end: a local stub backend answers the categories request, and the test waits for uiState to
 * become a success. The second test skips the network and hands a ready-made CategoryGroups result
 * straight to CatalogEventCollector. It sets categoryId and subCategoryId before each invoke,
 * because the outcome changes with those fields. Each test builds its view model through the same
 * helper.
 */
package app.catalog

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.catalog.viewmodel.CatalogEventCollector
import app.catalog.viewmodel.CatalogViewModel
import app.cache.ArticleCache
import app.compose2.loadCategory
import app.model2.CategoryGroups
import app.model2.TaxonomyNode
import app.remote.CategoriesRepository
import app.remote.FacetFiltersRepository
import app.usecases.CatalogUseCases
import app.usecases.FiltersUseCases
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import com.lorvavo.kiabi.waitUntil
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.DataEmpty
import result.SuccessResult
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** The catalogue view model narrows the loaded category tree to the selected category or sub-category. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CatalogSelectionTest {
    /**
     * Each call makes a new view model with a new ArticleCache behind the filters use case, so no
     * state is shared between tests.
     */
    private fun viewModel(repository: CategoriesRepository) =
        CatalogViewModel(CatalogUseCases(repository), FiltersUseCases(FacetFiltersRepository(ArticleCache())))

    @Test
    fun selectedSubCategoryIsLoadedFromTheBackend() {
        // `use` closes the stub server when the block ends, even when an assertion throws.
        ShopServer().start().use { server ->
            val api = apiServices(server.baseUrl)
            val vm = viewModel(CategoriesRepository(api.categories))

            // The category comes first, then the sub-category; the assertion below expects the
            // sub-category's node (Jeans), not the category's.
            vm.loadCategory("c-woman", "c-jeans")
            // The flow runs in viewModelScope on the main looper: let it run until the answer is in.
            waitUntil({ vm.uiState.value }) { vm.uiState.value is SuccessResult<*> }
            assertEquals("Jeans", ((vm.uiState.value as SuccessResult<*>).value as TaxonomyNode).name)
        }
    }

    @Test
    fun unknownSubCategoryKeepsTheCategoryAndUnknownCategoryShowsNothing() = runBlocking {
        // Kids sits in the second of CategoryGroups' three lists; the other two lists are empty.
        val kids = TaxonomyNode("c-kids", "c-kids", "Kids")
        val catalog = SuccessResult(CategoryGroups(emptyList(), listOf(kids), emptyList()))
        // The repository is needed only to build the view model: this test supplies the result
        // itself rather than loading it.
        val vm = viewModel(CategoriesRepository(apiServices("http://localhost/").categories))

        // A known category with an unknown sub-category: assertSame expects the very Kids
        // instance, not a copy.
        vm.categoryId = "c-kids"; vm.subCategoryId = "c-none"
        CatalogEventCollector(vm).invoke(catalog)
        assertSame(kids, (vm.uiState.value as SuccessResult<*>).value)

        // With the category unknown too, nothing matches and uiState becomes DataEmpty.
        vm.categoryId = "c-none"
        CatalogEventCollector(vm).invoke(catalog)
        assertEquals(DataEmpty, vm.uiState.value)
    }
}
