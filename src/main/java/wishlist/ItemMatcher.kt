package wishlist

import app.model2.OptimalSizeResultEntity
import app.model2.ProductEntity

/**
 * Finds the size variant of [data] whose code equals the optimal size.
 * Mode 0 returns the variant itself, any other mode returns its code.
 */
class ItemMatcher(
    val data: ProductEntity,
    val mode: Int,
) : (OptimalSizeResultEntity?) -> Any? {

    /**
     * A null result or missing optimal size leaves size null, so only a variant whose code is null
     * would match.
     */
    override fun invoke(p1: OptimalSizeResultEntity?): Any? {
        val optimalSize = p1?.optimalSize
        val size = optimalSize?.size

        return when (this.mode) {
            0 -> {
                data.sizeVariants?.firstOrNull { it.code == size } ?: return null
            }
            else -> {
                data.sizeVariants?.firstOrNull { it.code == size }?.code ?: return null
            }
        }
    }
}
