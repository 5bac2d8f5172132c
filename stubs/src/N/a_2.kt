// Stands for the camera-core DeviceQuirks holder: a = the device quirks, a.g(quirkClass) = DeviceQuirks.get(quirkClass)
// (androidx.camera.core.internal.compat.quirk.DeviceQuirks).
package N

import androidx.camera.core.impl.Quirk
import androidx.camera.core.internal.compat.quirk.DeviceQuirks

object a_2 {
    class Quirks {
        fun <T : Quirk> g(quirkClass: Class<T>): T? = DeviceQuirks.get(quirkClass)
    }

    @JvmField
    val a: Quirks = Quirks()
}
