/*
 * Derives filter-related state from a Result. Kind 0 hands the result to mapValueOrNull with a
 * StateUpdateLambda bound to currentFilterScreen.
 */
package app.filters

import androidx.compose.runtime.MutableState
import app.compose.lambdas.StateUpdateLambda
import app.model2.EnvironmentEntity
import app.model2.ProductEntity
import app.ui2.getValueOrNull
import app.ui2.mapValueOrNull
import result.Result

class FilterStateLambda(
    val productsResource: Result<*>,
    val currentFilterScreen: MutableState<*>,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                productsResource.mapValueOrNull(
                    StateUpdateLambda(6, currentFilterScreen as MutableState<Any?>),
                )
            }
            else -> {
                // Other kinds reuse the two fields with different types: productsResource must
                // hold an EnvironmentEntity and currentFilterScreen a ProductEntity. The result is
                // true only when the environment has stores and the product is purchasable in
                // store; a null from either lookup gives false.
                var result = false
                val environment = productsResource.getValueOrNull() as EnvironmentEntity?
                if (environment?.hasStores() == true) {
                    val product = currentFilterScreen.value as ProductEntity?
                    if (product?.purchasableInStore == true) {
                        result = true
                    }
                }
                result
            }
        }
    }
}
