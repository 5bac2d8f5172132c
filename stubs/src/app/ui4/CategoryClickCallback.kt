// Stands for androidx.compose.ui.input.key.KeyInputModifierNode with its handlers on the platform key event:
// dispatchKeyEvent = onKeyEvent, handleKeyEvent = onPreKeyEvent.
package app.ui4

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

interface CategoryClickCallback : KeyInputModifierNode {
    fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean
    fun handleKeyEvent(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = dispatchKeyEvent(event.nativeKeyEvent)
    override fun onPreKeyEvent(event: KeyEvent): Boolean = handleKeyEvent(event.nativeKeyEvent)
}
