// Stands for Datadog's BuildSdkVersionProvider companion: provider = DEFAULT (the device's SDK version).
package sdkinfo

import com.datadog.android.internal.system.BuildSdkVersionProvider

object BuildSdkVersion {
    val provider: BuildSdkVersionProvider get() = BuildSdkVersionProvider.DEFAULT
}
