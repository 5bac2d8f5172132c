// Stands for androidx.camera.core.Logger (restricted): debug lines go to android.util.Log.
package app.ui2

import android.util.Log

object CameraLog {
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }
}
