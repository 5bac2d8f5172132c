// Stands for androidx.camera.core.Logger.d(tag, message) (debug).
package util

object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
