// Stand-in for the session-replay SDK's device info (not in the tree): the device's model, OS version
// and screen size, from the context's display metrics.
package app.text

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics

class DeviceInfo(context: Context, @JvmField val displayMetrics: DisplayMetrics) {
    init {
        displayMetrics.setTo(context.resources.displayMetrics)
    }

    val model: String get() = Build.MODEL
    val osVersion: Int get() = Build.VERSION.SDK_INT
    val screenWidth: Int get() = displayMetrics.widthPixels
    val screenHeight: Int get() = displayMetrics.heightPixels
}
