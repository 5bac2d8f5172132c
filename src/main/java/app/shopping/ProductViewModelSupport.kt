package app.shopping

import androidx.room.withTransaction
import app.dao.ViewedProductDao
import app.model2.ProductEntity
import app.products2.ViewedProductsSource
import app.remote.ViewedProductRepository
import app.products2.ProductsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import result.ErrorResult
import result.Result
import result.errorResult
import scoring.ViewedProduct

/** The failure an [ErrorResult] carries, under the name the view models read it. */
internal val ErrorResult.error: Throwable get() = cause

/** getProductDetailById for an id that may be missing: no id gives one error result. */
internal operator fun ProductsInteractor.invoke(id: String?): Flow<Result<ProductEntity>> =
    if (id == null) flowOf(errorResult("No product id", IllegalArgumentException("productId is null"))) else invoke(id)

/** The repository behind the add-viewed-product use case. */
internal val ViewedProductsSource.viewedProductRepository: ViewedProductRepository get() = repository

/** The DAO of the viewed-products repository. */
internal val ViewedProductRepository.viewedProductDao: ViewedProductDao get() = viewedProductRoomDAO

/** Inserts (or replaces, by id) one viewed product, in a transaction off the caller's thread. */
internal suspend fun ViewedProductDao.insert(entity: ViewedProduct) {
    __db.withTransaction { __insertionAdapterOfViewedProduct.insert(entity) }
}
