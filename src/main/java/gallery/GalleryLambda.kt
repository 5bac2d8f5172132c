@file:Suppress("UNCHECKED_CAST")

package gallery

/** A click on a gallery image: hands its two values (images, index) on to the wrapped callback. */
class GalleryLambda(@JvmField val kind: Int, @JvmField val target: Function2<*, *, *>) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        (target as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}
