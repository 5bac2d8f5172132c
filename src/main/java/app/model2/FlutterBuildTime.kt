package app.model2

/** A RUM view's timing summary (flutter build/raster time, JS refresh rate): all but metricMax are required. */
data class FlutterBuildTime(
    val min: Number,
    val max: Number,
    val average: Number,
    val metricMax: Number? = null
)

/** A RUM view's frozen-frame summary. */
data class FrozenFrame(val count: Long)
