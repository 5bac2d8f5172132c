package app.filters

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.services.ApiServices
import app.cache.ArticleCache
import app.model2.FacetFilterValueEntity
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** P09 filters: the switch of an on/off facet selects its first value, and switching it off clears the facet. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FacetToggleTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun toggleSelectsThenClearsTheFacet() {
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
        val toggle = FacetToggleAction(FilterUpdateLambda(vm, 0), facet, 0)

        toggle(true)
        assertEquals(listOf("true"), (vm.selectedValues.value!!["CUSTOMIZABLE_ENABLED"] as FacetFilterValueEntity).values)

        toggle(false)
        assertNull(vm.selectedValues.value!!["CUSTOMIZABLE_ENABLED"])
        db.close()
    }
}
