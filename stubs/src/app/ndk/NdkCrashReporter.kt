// Stands for the Datadog NDK crash handler (dd-sdk-android-ndk is not served): the last native crash and the
// RUM context stored with it; with no native crash recorded there is nothing to report.
package app.ndk

import com.datadog.android.api.InternalLogger

class NdkCrashReporter(@JvmField val internalLogger: InternalLogger) {
    @JvmField var lastNdkCrashLog: NdkCrashLog? = null
    @JvmField var lastRumViewEvent: com.google.gson.JsonObject? = null
    @JvmField var lastUserInfo: Any? = null
    @JvmField var lastNetworkInfo: Any? = null
    @JvmField val nativeSourceType: String = "ndk"
    @JvmField var rumHandled: Boolean = false
    @JvmField var logsHandled: Boolean = false
}
