// Stands for foundation's text field scroller position (TextFieldScrollerPosition, internal there, so a public
// class can't expose it): hands update and offset on to a vertical one. The offset is how far a scrolling text
// field's content is moved to keep the cursor in view.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.geometry.Rect

class ScrollerPosition {
    private val position = TextFieldScrollerPosition(Orientation.Vertical)

    val offset: Float get() = position.offset

    fun update(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) =
        position.update(orientation, cursorRect, containerSize, textFieldSize)
}
