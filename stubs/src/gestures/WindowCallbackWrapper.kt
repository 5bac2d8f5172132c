// Stands for com.datadog.android.rum.internal.instrumentation.gestures.WindowCallbackWrapper (internal in
// dd-sdk-android-rum): a window callback handing every call on to the one it wraps.
package gestures

import android.view.Window

open class WindowCallbackWrapper(val wrappedCallback: Window.Callback) : Window.Callback by wrappedCallback
