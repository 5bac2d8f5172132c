package app.shop

import androidx.navigation.NavOptionsBuilder
import app.model2.CityAutocompleteEntity
import app.model2.Location2
import app.model2.PrivacyCategoryEntity
import app.ui.product.ProductDetailViewModel
import app.viewmodel.MainViewModel
import city.search.SearchViewModel
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import model.ProductDetailEvent

// The names ShopLambda2's branches give the app's classes, joined here.

/** Branch 14: the query of the city search; [submit] hands a new query to the view model. */
internal class CityQuery(private val viewModel: SearchViewModel) {
    fun submit(query: String) = viewModel.updateQuery(query)
}

internal val SearchViewModel.cityQuery: CityQuery get() = CityQuery(this)

/** Branch 14: the selected city with its location. */
internal val SearchViewModel.selectedLocation get() = stateFlow

val CityAutocompleteEntity.label: String get() = fullname
val CityAutocompleteEntity.name: String get() = cityName
val CityAutocompleteEntity.coordinates: Location2 get() = location
val Location2.latitude: Double get() = lat
val Location2.longitude: Double get() = lng

/** Branch 10: the vendors of a privacy category. */
val PrivacyCategoryEntity.vendorList: List<app.model2.VendorEntity> get() = vendors

/** Branch 12: opening the reviews counts for no app-rating score (ProductEvent has no such action). */
@Suppress("UNUSED_PARAMETER")
fun ProductDetailViewModel.onEvent(event: ProductDetailEvent) = Unit

/** Branch 7: the tab-click tracking of the main screen. The app keeps no navigation analytics: nothing is sent. */
class NavigationAnalytics {
    val navigationTracker = this

    @Suppress("UNUSED_PARAMETER")
    fun track(params: Map<String, Any?>): Flow<Unit> = emptyFlow()
}

val MainViewModel.analytics: NavigationAnalytics get() = NavigationAnalytics()

/** Branch 7: the options of a tab switch, the first commit's CallbackDispatchLambda [kind] 15 (pop up to the graph's start). */
class NavActionHandler(@JvmField val kind: Int, @JvmField val activity: MainActivity) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        CallbackDispatchLambda(kind, activity).invoke(options)
    }
}
