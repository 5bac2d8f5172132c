package app.shop

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.services.ApiServices
import app.cache.ArticleCache
import app.filters.FacetToggleAction
import app.filters.FilterUpdateLambda
import app.model2.FacetValue
import app.model2.FacetValueEntity
import app.remote.CountryRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.remoteconfig.HeaderFactory
import app.retrofit.ApiClient
import app.searchfilter.FilterViewModel
import app.ui3.Logger2
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** P09 filters: the filter screen's "reset filters" (SwitchingAction 9 on the FilterViewModel) clears the selection. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResetFiltersActionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun resetClearsTheSelectedFilters() {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val services = ApiClient.Services(ApiClient.retrofit(ApiClient.okHttpClient(emptyList()), "http://localhost:9/"))
        val vm = FilterViewModel(
            ProductCaches(ApiServices(services.productSearch, services.productDetail), db.storeDao()),
            CountryRepository(db.countryDao(), HeaderFactory(Json { ignoreUnknownKeys = true }, Logger2(0))),
            FacetFiltersRepository(ArticleCache()),
        )
        val facet = FacetValueEntity(
            "CUSTOMIZABLE_ENABLED", 1, "VALUE", "Customizable", false,
            listOf(FacetValue("Yes", "true", false, "", 4, null)),
        )
        FacetToggleAction(FilterUpdateLambda(vm, 0), facet, 0)(true)
        assertEquals(setOf("CUSTOMIZABLE_ENABLED"), vm.selectedValues.value!!.keys)

        SwitchingAction(9, vm).invoke()

        assertTrue(vm.selectedValues.value!!.isEmpty())
        db.close()
    }
}
