// Stands for Datadog's NDK crash handler interface (internal to dd-sdk-android-ndk, not served; its no-op form is
// R8-merged into app.async.NorlaVoHelper): onSdkReady = handle the NDK crash for a report target; isEnabled and
// type = the merged feature's flags.
package features

import app.ndk.ReportTarget
import com.datadog.android.api.SdkCore

interface FeatureInitializer {
    fun onSdkReady(sdkCore: SdkCore, reportTarget: ReportTarget)

    val isEnabled: Boolean

    val type: Int
}
