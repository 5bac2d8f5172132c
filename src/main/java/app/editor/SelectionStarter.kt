/*
 * Coroutine body that runs H1_2.d on the pointer input scope with a SelectionObserver built from
 * touchPoint and 1.
 */
package app.editor

import gesture.H1_2

class SelectionStarter(val view: androidx.compose.ui.input.pointer.PointerInputScope, val touchPoint: x0.Y_2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        H1_2.d(view, SelectionObserver(touchPoint, 1))
    }
}
