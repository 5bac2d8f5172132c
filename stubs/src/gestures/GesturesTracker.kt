// Stands for com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker (internal in
// dd-sdk-android-rum): only startTracking.
package gestures

import android.content.Context
import android.view.Window
import com.datadog.android.api.SdkCore

interface GesturesTracker {
    fun startTracking(window: Window?, context: Context, sdkCore: SdkCore)
}
