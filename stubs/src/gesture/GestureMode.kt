// Stand-in: the base of the tree's gesture modes (gesture.AllVariant, NoneVariant, ParamsData), an R8-merged class
// that also holds foundation's awaitEachGesture (detect), which R8 moved here as a static.
package gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

abstract class GestureMode {
    companion object {
        @JvmStatic
        suspend fun detect(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)
    }
}
