/*
 * Turns the search mode, its location and the product result into a flow of stores that hold
 * stock, tagged with the mode. SearchViewModel passes it to combine, and flatMapLatest there
 * switches to each newly returned flow. When the location or the product is missing, it emits
 * DataEmpty but keeps the mode.
 */
package city.search

import android.location.Location
import app.model2.ProductEntity
import result.DataEmpty
import result.Result
import app.ui2.ViewUtils.getValueOrNull
import app.ui2.ViewUtils.isSuccess
import app.usecases.ProductsUseCases
import app.usecases.getStoresWithStock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ProductsCombineContinuation(
    private val productsUsecases: ProductsUseCases,
    private val viewModel: SearchViewModel,
) : suspend (Pair<CityState, Location?>, Result<ProductEntity>, Result<*>) -> Flow<Pair<CityState, Result<*>>> {
    override suspend fun invoke(
        cityState: Pair<CityState, Location?>,
        productState: Result<ProductEntity>,
        colorState: Result<*>,
    ): Flow<Pair<CityState, Result<*>>> {
        val location = cityState.second
        // Stores can only be searched once both a location and the product are known
        return if (location != null && isSuccess(productState)) {
            // Longitude goes before latitude, along with the ViewModel's storeId, and each emitted
            // store result is paired with the current mode.
            productsUsecases.productsRepository
                .getStoresWithStock(getValueOrNull(productState)!!, location.longitude, location.latitude, viewModel.storeId)
                .map { stores -> Pair(cityState.first, stores) }
        } else {
            // Emits exactly one pair, so combinedState still reflects a mode change while no store
            // search can run.
            flowOf(Pair(cityState.first, DataEmpty))
        }
    }
}
