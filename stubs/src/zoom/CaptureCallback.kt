// Stand-in for a camera zoom implementation interface (not in the tree; the tree's merged
// ViewSelectorProvider implements it): capture results in, zoom range out.
package zoom

import android.hardware.camera2.TotalCaptureResult
import capture.CaptureUpdate

interface CaptureCallback {
    fun onCaptureCompleted(result: TotalCaptureResult)
    fun onUpdate(update: CaptureUpdate)
    fun getMaxZoom(): Float
    fun getMinZoom(): Float
    fun getType(): Int
    fun reset()
}
