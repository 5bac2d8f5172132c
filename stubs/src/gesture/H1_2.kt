// Stands for Compose foundation's LongPressTextDragObserverKt (internal to foundation, hence the suppression):
// d = detectDownAndDragGesturesWithObserver, which hands each down, drag and up of a pointer to a text-drag observer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package gesture

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

object H1_2 {
    suspend fun d(scope: PointerInputScope, observer: TextDragObserver) = scope.detectDownAndDragGesturesWithObserver(observer)
}
