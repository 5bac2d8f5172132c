/*
 * Reads the current value of a State and interprets it according to the variant: either as a
 * vertical pixel offset or as a wishlist click handler.
 */
package app.wishlist2

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import app.model2.ProductLight

class AnimatedOffsetLambda(
    private val offsetState: State<Any>,
    private val variant: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (variant) {
            0 -> {
                // The number is truncated, so 12.7 becomes IntOffset(0, 12); the x offset is
                // always 0.
                val offset = (offsetState.value as Number).toInt()
                return IntOffset(0, offset)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onAddToWishListClicked = offsetState.value as (ProductLight, Boolean) -> Unit
                // The handler receives the passed product and false as the flag.
                onAddToWishListClicked(p1 as ProductLight, false)
                return Unit
            }
        }
    }
}
