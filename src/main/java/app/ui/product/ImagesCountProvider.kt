/*
 * Reports the size of the list it was given; every kind value reads that same list, so kind never
 * alters the count.
 */
package app.ui.product

class ImagesCountProvider(val kind: Int, val images: List<*>) :
    () -> Int {
    override fun invoke(): Int = when (kind) {
        0 -> {
            val images1 = images
            images1.size
        }
        else -> {
            val images = images
            images.size
        }
    }
}
