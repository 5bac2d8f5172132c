package app.scanner

import app.usecases.ProductsUseCases
import kotlinx.coroutines.flow.Flow
import result.Result

/** The getProductDetailByEan use case as the scanner calls it: the status of the product [ean] names. */
fun ProductsUseCases.getProductStatus(ean: String): Flow<Result<*>> =
    productsRepository.productStatusByEan(ean)
