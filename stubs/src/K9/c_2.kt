// Stands for androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat's implementation (session,
// handler); camera2 1.6.1 no longer ships it. Holds the session.
package K9

import android.hardware.camera2.CameraCaptureSession
import android.os.Handler

class c_2(@JvmField val session: CameraCaptureSession, @JvmField val handler: Handler?)
