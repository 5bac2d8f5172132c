// Stand-in: a view of androidx.compose.ui.input.pointer.PointerEvent (and its PointerInputChanges) with the fields
// the tree's gesture code reads: changes; pressed, previousPressed, position and previousPosition (packed Offsets),
// type (PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser).
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class PointerEvent(@JvmField val event: androidx.compose.ui.input.pointer.PointerEvent) {
    @JvmField val changes: List<PointerChange> = event.changes.map(::PointerChange)
}

class PointerChange(change: PointerInputChange) {
    @JvmField val pressed = change.pressed
    @JvmField val previousPressed = change.previousPressed
    @JvmField val position = change.position.packedValue
    @JvmField val previousPosition = change.previousPosition.packedValue
    @JvmField val type = when (change.type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }
}
