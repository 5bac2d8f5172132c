/*
 * Runs a product list view model against a local shop server and an in-memory database, and checks
 * that a search by terms ends with a loaded page. The view model is built from a product cache,
 * country, facet and category repositories that all point at the server. The country row seeded
 * first gives the country lookup something to resolve. awaitList polls the view model's flows
 * until the result is a success and sorting has left LOADING; the test then reads the products and
 * the final list status.
 */
package app.products3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.services.ApiServices
import app.cache.ArticleCache
import app.model2.ProductLightListEntity
import app.remote.CategoriesRepository
import app.remote.CountryRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvavo.kiabi.R
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import com.lorvavo.kiabi.waitUntil
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.SuccessResult
import scoring.CountryRoomModel
import shopserver.ShopServer
import com.lorvavo.kiabi.memoryDatabase
import com.lorvavo.kiabi.apiServices

/** A product list search by terms loads its page from the backend, the last one (a category's: CatalogueFlowTest). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ProductListLoadTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Waits on both conditions together, because productsFlow can already hold a success while
     * sortState still reports LOADING. The unchecked cast below is reached only after the wait has
     * shown the value is a SuccessResult.
     */
    private fun ProductListViewModel.awaitList(): ProductLightListEntity {
        waitUntil({ productsFlow.value }) { productsFlow.value is SuccessResult<*> && sortState.value != ListStatus.LOADING }
        return (productsFlow.value as SuccessResult<ProductLightListEntity>).value!!
    }

    @Test
    fun searchTermsLoadTheirProducts() {
        val db = memoryDatabase()
        ShopServer().start().use { server ->
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
            // Seeds France with the production environment before the view model is built, so the
            // country repository has a row to read.
            runBlocking { db.countryDao().insert(CountryRoomModel("FR", "production")) }
            val services = apiServices(server.baseUrl)
            val vm = ProductListViewModel(
                ProductCaches(ApiServices(services.productSearch, services.productDetail), db.storeDao()),
                CountryRepository(db.countryDao(), HeaderFactory(Json { ignoreUnknownKeys = true }, Logger2(0))),
                FacetFiltersRepository(ArticleCache()),
                CategoriesRepository(services.categories),
            )

            vm.search("QUERY", "cotton")
            assertEquals(2, vm.awaitList().products.size)
            // After this page the status settles on END instead of LOADING.
            assertEquals(ListStatus.END, vm.sortState.value)
        }
        // The database is closed after the server block, so it stays open for every call the view
        // model makes inside that block.
        db.close()
    }
}
