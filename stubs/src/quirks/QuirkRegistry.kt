// Stands for androidx.camera.camera2.compat.quirk.DeviceQuirks (instance.get(quirkClass)).
package quirks

import androidx.camera.camera2.compat.quirk.DeviceQuirks

object QuirkRegistry {
    @JvmStatic
    val instance: DeviceQuirks get() = DeviceQuirks
}
