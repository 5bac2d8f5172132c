package composeui

import app.chart.AppComponent

/** The gradient mesh as the second chart branch reads it: the same mesh as [AppComponent]. */
class MediaCacheGetter(width: Int, height: Int, points: List<*>) : AppComponent(width, height, points)
