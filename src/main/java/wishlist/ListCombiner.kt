package wishlist

import app.model2.OptimalSizeResultEntity
import app.model2.ProductEntity
import app.model2.ProductLight
import app.ui2.TaskUtils
import result.DataEmpty
import result.Result
import result.SuccessResult

/**
 * Combines two results:
 * mode 0 keeps the products of the first list that are missing from the second,
 * mode 1 finds the size variant of the second result's product matching the first result's optimal size,
 * any other mode prefers the first result when it is a success.
 */
class ListCombiner(
    val mode: Int,
) : suspend (Result<*>?, Result<*>?) -> Any? {

    override suspend fun invoke(result1: Result<*>?, result2: Result<*>?): Any? {
        return when (this.mode) {
            0 -> {
                val firstValue = TaskUtils.getValueOrNull(result1) as List<ProductLight>?
                val secondValue = TaskUtils.getValueOrNull(result2) as List<ProductLight>?

                if (firstValue != null && secondValue != null) {
                    // Matching is by code only: first [A, B, C] against second [B] gives [A, C];
                    // duplicates in the first list are kept.
                    val filtered = firstValue.filter { first ->
                        secondValue.none { second ->
                            second.code == first.code
                        }
                    }
                    SuccessResult(filtered)
                } else {
                    // Either list lacking a value gives DataEmpty, even when the other has
                    // products.
                    DataEmpty
                }
            }
            1 -> {
                if (result1 !is SuccessResult<*>) {
                    return null
                }
                // A null success value fails this non-null cast instead of returning null.
                val lhsEntity = result1.value as OptimalSizeResultEntity
                val sizeCode = lhsEntity.optimalSize?.size ?: return null
                if (result2 == null) {
                    return null
                }
                val rhsEntity = TaskUtils.getValueOrNull(result2) as ProductEntity?
                rhsEntity?.sizeVariants?.find { variant ->
                    variant.code == sizeCode
                }
            }
            else -> {
                // When neither is a success, result2 is returned as it is, possibly null.
                if (result1 is SuccessResult<*>) {
                    result1
                } else {
                    result2
                }
            }
        }
    }
}
