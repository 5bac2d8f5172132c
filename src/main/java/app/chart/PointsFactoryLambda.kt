/*
 * Builds point data on each call: cache 0 yields an AppComponent, any other value a
 * MediaCacheGetter, both given width, height and the list.
 */
package app.chart

import composeui.MediaCacheGetter

class PointsFactoryLambda(
    val width: Int,
    val height: Int,
    val cache: Int,
    val clearInterval: List<*>
) : () -> Any? {

    override fun invoke(): Any? = when(cache) {
        0 -> AppComponent(width, height, clearInterval)
        else -> MediaCacheGetter(width, height, clearInterval)
    }

}
