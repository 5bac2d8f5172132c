// Stands for androidx.compose.foundation.EdgeEffectCompat's API 31 part: b(edgeEffect) = getDistance(edgeEffect).
package e0

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object q_2 {
    @JvmStatic
    fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)
}
