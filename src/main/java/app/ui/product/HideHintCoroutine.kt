/*
 * Sets the given visibility flag to false six seconds after starting.
 */
package app.ui.product

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideHintCoroutine(visibleState: MutableState<Boolean>) {
    delay(6000)
    visibleState.value = false
}
