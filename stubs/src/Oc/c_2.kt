// Stands for R8-merged lambdas picked by kind. Kind 2: the frame callback of ScrollableState.animateScrollBy
// (animate's (value, velocity) block): scrolls by the change since the last frame and adds what was consumed.
package Oc

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class c_2(private val kind: Int, private val previous: Ref.FloatRef, private val scope: ScrollScope) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        previous.element += scope.scrollBy(value - previous.element)
    }
}
