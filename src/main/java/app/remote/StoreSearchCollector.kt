/*
 * Looks up stock around a position for one product query and emits the products found as a single
 * success. The store of each stock item is collected as a side list and passed to the DAO's
 * markFavorite. A failure there empties the whole result.
 */
package app.remote

import app.mapper.ApiModelMapper
import app.model2.ProductStockEntity
import app.ui2.toExtendedProduct
import scoring.StoreRoomModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

class StoreSearchCollector(
    private val sources: ProductCaches,
    private val query: String,
    private val city: String,
    private val postalCode: String,
    private val latitude: Double,
    private val longitude: Double,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Result<*>>,
    ) {
        // Any failure other than cancellation in the call, the mapping or markFavorite gives an empty list, still emitted
        // as a success.
        val products = try {
            sources.productsApi.productDetailApiService.getStockAround(
                codeRef = query,
                colorCode = city,
                skuCode = postalCode,
                longitude = longitude,
                latitude = latitude
            ).let { stocks ->
                val stores = arrayListOf<StoreRoomModel>()
                // Stores and products are gathered in the same pass, so the two lists have the
                // same length and order.
                stocks.mapTo(arrayListOf()) { stock ->
                    stores += ApiModelMapper.toModel(stock.store)
                    stock.toExtendedProduct()
                }.also {
                    // markFavorite runs once, only after every stock item has been mapped.
                    sources.storeDao.markFavorite(stores)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<ProductStockEntity>()
        }
        collector.emit(SuccessResult(products))
    }
}
