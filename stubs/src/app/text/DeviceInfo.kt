// Stand-in for the session-replay SDK's device info (not in the tree): the device's model, OS version
// and screen size, from the context's display metrics.
package app.text

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics

class DeviceInfo(@JvmField val context: Context, @JvmField val displayMetrics: DisplayMetrics) {
    init {
        displayMetrics.setTo(context.resources.displayMetrics)
    }

    val model: String get() = Build.MODEL
    val osVersion: Int get() = Build.VERSION.SDK_INT
    val screenWidth: Int get() = displayMetrics.widthPixels
    val screenHeight: Int get() = displayMetrics.heightPixels
    val screenDensity: Float get() = displayMetrics.density

    // What app.norlavo.EventMetadata reads: the SDK's logger, the model, the OS release, the package and app name.
    val logger = app.config.ConfigSerialization.logger
    val appInfo = AppInfo(context)
    fun deviceModel(): String = Build.MODEL
    fun osVersion(): String = Build.VERSION.RELEASE ?: ""
    fun packageName(): String = context.packageName

    class AppInfo(private val context: Context) {
        fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
