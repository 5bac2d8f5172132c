// Stands for androidx.camera.camera2.compat.quirk.DeviceQuirks (quirks.get(quirkClass)); same as
// quirks.QuirkRegistry.instance.
package quirks

import androidx.camera.camera2.compat.quirk.DeviceQuirks

object CameraQuirkRegistry {
    @JvmStatic
    val quirks: DeviceQuirks get() = DeviceQuirks
}
