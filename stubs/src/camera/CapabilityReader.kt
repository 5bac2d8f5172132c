// Stand-in for a camera characteristics reader (not in the tree): the value of one
// CameraCharacteristics key, or null.
package camera

import android.hardware.camera2.CameraCharacteristics

interface CapabilityReader {
    fun <T> get(key: CameraCharacteristics.Key<T>): T?
}
