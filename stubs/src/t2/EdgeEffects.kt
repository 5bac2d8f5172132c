// Stand for androidx.core.widget.EdgeEffectCompat's API-31 calls (c_2: b = getDistance, c = onPullDistance) and the
// older pull (b_2: a = EdgeEffect.onPull(deltaDistance, displacement)).
package t2

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object c_2 {
    @JvmStatic fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)

    @JvmStatic fun c(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
}

object b_2 {
    @JvmStatic fun a(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) = edgeEffect.onPull(deltaDistance, displacement)
}
