package app.ui.fidcard

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Opens the card when hidden, closes it when shown. */
fun FidCardToggleAction.toggle() = invoke()

/** Called only while the card is shown (the scrim's tap and the back press): hides it. */
fun FidCardToggleAction.close() = invoke()

/** The scrim takes every pointer event, so the content below it gets none. */
suspend fun FidCardToggleAction.consumeTouches(scope: PointerInputScope) {
    scope.awaitPointerEventScope {
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}

/** A vertical drag on the card toggles it once the drag ends. */
suspend fun FidCardToggleAction.handleDrag(scope: PointerInputScope) {
    scope.detectVerticalDragGestures(onDragEnd = { invoke() }) { change, _ -> change.consume() }
}
