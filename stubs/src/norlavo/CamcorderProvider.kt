// Stands for CameraX camera2's camcorder-profile helper interface (internal to camera-camera2, not in the served
// 1.6 library; R8 merged its implementation into app.async.ProfileInstallerCallback): hasProfile / get.
package norlavo

import android.media.CamcorderProfile

interface CamcorderProvider {
    fun hasCamcorderProfile(cameraId: Int, camcorderQuality: Int): Boolean

    fun getCamcorderProfile(cameraId: Int, camcorderQuality: Int): CamcorderProfile?
}
