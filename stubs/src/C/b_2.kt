// Stands for the camera2 DeviceQuirks holder: a = the device quirks, a.g(quirkClass) = DeviceQuirks.get(quirkClass)
// (androidx.camera.camera2.compat.quirk.DeviceQuirks in camera2 1.6.1).
package C

import androidx.camera.camera2.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirk

object b_2 {
    class Quirks {
        fun <T : Quirk> g(quirkClass: Class<T>): T? = DeviceQuirks.get(quirkClass)
    }

    @JvmField
    val a: Quirks = Quirks()
}
