// Stands for Compose foundation's text-drag observers (TextDragObserver, internal to foundation, hence the
// suppression), merged under one class with a kind; kind 1 = the text field selection manager's touch observer.
// Over the manager's stand-in (x0.Y_2, no text layout) a drag start or move updates the selection and sets the
// handle state, as app/editor/ConsentBridge's updateSelection does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.editor

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset

class SelectionObserver(private val manager: x0.Y_2, private val kind: Int) : TextDragObserver {
    private fun select(position: Long, isStart: Boolean) {
        val selection = x0.Y_2.a(manager, manager.value, position, isStart, false, { _, range -> range }, true)
        manager.o(if (selection.collapsed) x0.SelectionType.Cursor else x0.SelectionType.Selection)
    }

    override fun onDown(point: Offset) {}
    override fun onUp() {}
    override fun onStart(startPoint: Offset, adjustment: SelectionAdjustment) = select(startPoint.packedValue, true)
    override fun onDrag(delta: Offset) = select(delta.packedValue, false)
    override fun onStop() {}
    override fun onCancel() {}
}
