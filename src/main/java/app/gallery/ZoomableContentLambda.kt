package app.gallery

import K0.f0_2
import androidx.compose.runtime.MutableState

/** A pinch on the zoomable image: the zoom is multiplied by the change, kept between 1 and 5. */
class ZoomableContentLambda(
    private val scope: Any?, private val scale: f0_2, private val size: MutableState<*>, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(zoomChange: Any?, panChange: Any?, rotationChange: Any?): Any? {
        scale.floatValue = (scale.floatValue * (zoomChange as Float)).coerceIn(1f, 5f)
        return Unit
    }
}
