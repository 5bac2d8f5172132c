/*
 * Stores a fixed ProductLight into a Compose MutableState when invoked. Every variant value
 * performs the same assignment, so each call writes that same product again.
 */
package app.shop

import androidx.compose.runtime.MutableState
import app.model2.ProductLight

class WishListModalSetter(private val value: ProductLight, private val state: MutableState<ProductLight?>, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 ->  { state.value = value }
            1 ->  { state.value = value }
            2 ->  { state.value = value }
            else ->  { state.value = value }
        }
    }
}
