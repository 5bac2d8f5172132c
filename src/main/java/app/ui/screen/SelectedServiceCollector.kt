package app.ui.screen

import result.Result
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
            // This branch casts every item to Result.Success, so upstream must already be filtered
            // to successes or the cast throws.
            if (typeService != 0) {
                    (it as Result.Success).let { res ->
                        val selectedSellerInfo = viewModel.productUsecase.sellerInfo.getSellerInfo((res.data as ProductEntity),viewModel.productId)
                        emit(selectedSellerInfo as R)
                    }
            }else {
                (it as Result).let { res ->
                    val shippingData = when (res) {
                        is Result.Success -> {
                            Result.Success(
                                data = ((res.data as ProductEntity).sizeVariants?.find {
                                    // Picks the size variant whose id equals productId; no match
                                    // still yields Success, with null data.
                                    it.id == viewModel.productId
                                })?.shippingInfo
                            )
                        }

                        is Result.Error -> {
                            // Rebuilt with the same msg and throwable.
                            Result.Error(msg = res.msg, throwable = res.throwable)
                        }

                        // Any result other than Success, Error or Idle becomes Empty.
                        Result.Idle -> {
                            Result.Idle
                        }

                        else -> Result.Empty
                    }
                    emit(shippingData as R)
                }
            }
        }
    }
}
