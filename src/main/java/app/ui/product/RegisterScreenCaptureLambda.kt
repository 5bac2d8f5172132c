/*
 * Registers or unregisters a single screen capture callback on the given activity, as chosen by
 * kind.
 */
package app.ui.product

import android.app.Activity
import androidx.activity.ComponentActivity

class RegisterScreenCaptureLambda(
    val activity: ComponentActivity,
    val screenCaptureCallback: Activity.ScreenCaptureCallback,
    val kind: Int
) : Function0<Unit> {
  // kind 0 registers the callback, any other kind unregisters it
  override fun invoke() {
    when(kind){
      // The callback will run on the activity's main-thread executor.
      0 -> activity.registerScreenCaptureCallback(activity.mainExecutor, screenCaptureCallback)
      else -> activity.unregisterScreenCaptureCallback(screenCaptureCallback)
    }
  }
}
