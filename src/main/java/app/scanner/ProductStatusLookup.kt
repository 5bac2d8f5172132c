package app.scanner

import app.remote.ProductCaches
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * The scanner's product status for a scanned EAN: loading, then the product the shop API finds for
 * that barcode (GET /v1/products/ean/{ean}), or an error when the lookup fails (unknown barcode, no
 * network).
 */
fun ProductCaches.productStatusByEan(ean: String): Flow<Result<*>> = flow {
    emit(IdleState)
    emit(SuccessResult(productsApi.productDetailApiService.getProductByEan(ean)))
}.catch { emit(ErrorResult(it, "Unable to find the product for EAN $ean: ${it.message}")) }
