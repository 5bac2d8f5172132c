// Stands for material's CarouselOrientationHelper (package-private there) as app.carousel.decor.CarouselEdgeLimits
// extends it: the orientation, and the parent's bottom (d), left (e), right (f), start (g) and top (h) edges.
package n3

abstract class y_2(@JvmField val orientation: Int) {
    abstract fun d(): Int
    abstract fun e(): Int
    abstract fun f(): Int
    abstract fun g(): Int
    abstract fun h(): Int
}
