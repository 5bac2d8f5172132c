/*
 * Each screen capture sets the shared flag to true, then launches hideHintCoroutine with that same
 * state in the supplied scope.
 */
package app.ui.product

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenCaptureListener(
  val coroutineScope: CoroutineScope,
  val screenShotTakenState: MutableState<Boolean>
) : Activity.ScreenCaptureCallback {
  override fun onScreenCaptured() {
    screenShotTakenState.value = true
    coroutineScope.launch { hideHintCoroutine(screenShotTakenState) }
  }
}
