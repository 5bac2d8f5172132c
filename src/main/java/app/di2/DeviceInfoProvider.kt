/*
 * Creates device info from the registered application and a new DisplayMetrics instance.
 */
package app.di2

import android.util.DisplayMetrics
import app.text.DeviceInfo

object DeviceInfoProvider : Function0<DeviceInfo> {
    override fun invoke(): DeviceInfo {
        return DeviceInfo(SdkRegistry.application, DisplayMetrics())
    }
}
