// Stands for CameraX's SurfaceViewImplementation (camera-view, a copy in this app): its surface view and the
// holder callback that hands a surface to the pending request.
package app.cameraimpl

import android.util.Size
import android.view.SurfaceView
import app.capture.SurfaceListener
import app.preview.PreviewSurfaceRequest

class SurfaceViewHost(@JvmField val surfaceView: SurfaceView) {
    @JvmField val surfaceCallback: SurfaceCallback = SurfaceCallback(this)

    class SurfaceCallback(@JvmField val owner: SurfaceViewHost) {
        @JvmField var skipNextRequest: Boolean = false
        @JvmField var surfaceRequest: PreviewSurfaceRequest? = null
        @JvmField var surfaceListener: SurfaceListener? = null
        @JvmField var targetResolution: Size? = null
        @JvmField var surfaceProvided: Boolean = false

        fun closePrevious() {
            surfaceRequest?.let { if (!surfaceProvided) it.completer.complete(null) }
            surfaceRequest = null
        }

        /** Hands the holder's surface over when it already has the target size. */
        fun tryProvideSurface(): Boolean {
            val request = surfaceRequest ?: return false
            val frame = owner.surfaceView.holder.surfaceFrame
            val size = targetResolution ?: return false
            if (surfaceProvided || frame.width() != size.width || frame.height() != size.height) return false
            request.completer.complete(owner.surfaceView.holder.surface)
            surfaceProvided = true
            return true
        }
    }
}
