/*
 * Maps each product result from the upstream flow into either shipping info or seller info,
 * emitting one value per upstream value. Casts are unchecked, so the caller's type arguments must
 * match what is actually emitted.
 */
package app.ui.screen

import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult
import app.model2.ProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// typeService 0 maps each product result to its shipping info, any other value to the seller info
@Suppress("UNCHECKED_CAST")
fun <T,R>Flow<T>.selectedServiceCollector(
    viewModel: ProductsViewModel, typeService:Int
):Flow<R>{
    return flow {
        collect {
            // This branch requires every upstream value to be a SuccessResult holding a
            // ProductEntity; any other value throws ClassCastException.
            if (typeService != 0) {
                    (it as SuccessResult<*>).let { res ->
                        val selectedSellerInfo = viewModel.productUsecase.getSellerInfo.getSellerInfo((res.value as ProductEntity),viewModel.productId)
                        emit(selectedSellerInfo as R)
                    }
            }else {
                (it as Result<*>).let { res ->
                    val shippingData = when (res) {
                        is SuccessResult -> {
                            // Example: with sizeVariants null, or no variant whose id equals
                            // productId, this emits a SuccessResult with a null value rather than
                            // an error.
                            SuccessResult(
                                value = ((res.value as ProductEntity).sizeVariants?.find {
                                    it.id == viewModel.productId
                                })?.shippingInfo
                            )
                        }

                        is ErrorResult -> {
                            // Rebuilt with the same cause and devMessage, so the error content
                            // passes through unchanged.
                            ErrorResult(cause = res.cause, devMessage = res.devMessage)
                        }

                        IdleState -> {
                            IdleState
                        }

                        else -> DataEmpty
                    }
                    emit(shippingData as R)
                }
            }
        }
    }
}
