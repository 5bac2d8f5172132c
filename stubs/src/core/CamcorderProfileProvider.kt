// Stands for a camcorder-profile lookup interface of CameraX (internal, not in the served 1.6 libraries; R8 merged its
// implementation into app.async.ViewCaptureHelper): hasProfile / getProfile for a camera id and quality.
package core

import android.media.CamcorderProfile

interface CamcorderProfileProvider {
    fun hasProfile(cameraId: Int, quality: Int): Boolean

    fun getProfile(cameraId: Int, quality: Int): CamcorderProfile?
}
