/*
 * Builds a FilterViewModel over an in-memory database and API services aimed at a local address,
 * then drives a FacetToggleAction and reads the view model's selectedValues map after each step.
 * The map is keyed by facet name. Switching on stores a FacetFilterValueEntity that holds the
 * facet's first value, switching off removes the key, and the reset action empties the map. The
 * view model's scope is cancelled and the database closed at the end, so no coroutine or open
 * database outlives the test.
 */
package app.filters

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.services.ApiServices
import app.cache.ArticleCache
import app.model2.FacetFilterValueEntity
import app.model2.FacetValue
import app.model2.FacetValueEntity
import app.remote.CategoriesRepository
import app.remote.CountryRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.remoteconfig.HeaderFactory
import app.searchfilter.FilterViewModel
import app.shop.SwitchingAction
import app.ui3.Logger2
import com.lorvavo.kiabi.apiServices
import com.lorvavo.kiabi.memoryDatabase
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Filters: the switch of an on/off facet selects its first value and switching it off clears the facet; the
 * filter screen's "reset filters" (SwitchingAction 9 on the FilterViewModel) clears the whole selection.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FacetToggleTest {
    @Test
    fun toggleSelectsThenClearsTheFacetAndResetClearsAll() {
        val db = memoryDatabase()
        val services = apiServices("http://localhost:9/")
        // The SavedStateHandle gives the view model its navigation arguments: a CATEGORY search
        // for "c-tops" with no universe id or name.
        val vm = FilterViewModel(
            ProductCaches(ApiServices(services.productSearch, services.productDetail), db.storeDao()),
            CountryRepository(db.countryDao(), HeaderFactory(Json { ignoreUnknownKeys = true }, Logger2(0))),
            FacetFiltersRepository(ArticleCache()),
            CategoriesRepository(services.categories),
            SavedStateHandle(mapOf("searchType" to "CATEGORY", "search" to "c-tops", "universeId" to null, "universeName" to null)),
        )
        // The facet has one value, whose second field "true" is what the selection is expected to
        // hold once the switch is on.
        val facet = FacetValueEntity(
            "CUSTOMIZABLE_ENABLED", 1, "VALUE", "Customizable", false,
            listOf(FacetValue("Yes", "true", false, "", 4, null)),
        )
        val toggle = FacetToggleAction(FilterUpdateLambda(vm, 0), facet, 0)

        toggle(true)
        assertEquals(listOf("true"), (vm.selectedValues.value!!["CUSTOMIZABLE_ENABLED"] as FacetFilterValueEntity).values)
        // Switching off leaves no entry for the key at all, not an entry with an empty list.
        toggle(false)
        assertNull(vm.selectedValues.value!!["CUSTOMIZABLE_ENABLED"])

        // The facet is switched on again so the reset has a selection to clear; without it, the
        // empty-map check would pass on its own.
        toggle(true)
        SwitchingAction(9, vm).invoke()
        assertTrue(vm.selectedValues.value!!.isEmpty())
        vm.viewModelScope.cancel()
        db.close()
    }
}
