// Stands for androidx.camera.camera2.internal.compat.CameraManagerCompat and
// CameraAccessExceptionCompat (camera-camera2 up to 1.3; the served 1.6.1 no longer has them): the
// framework CameraManager's characteristics lookup, its CameraAccessException wrapped as before.
// Only what app.ui2.selectLensId calls.
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class CameraAccessExceptionCompat(cause: Throwable) : Exception(cause)

class CameraManagerCompat(private val manager: CameraManager) {
    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristicsCompat(cameraId: String): CameraCharacteristics =
        try {
            manager.getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }

    companion object {
        @JvmStatic
        fun from(context: Context): CameraManagerCompat =
            CameraManagerCompat(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
    }
}
