// Stands for com.datadog.android.rum.internal.instrumentation.gestures.NoOpWindowCallback (internal in
// dd-sdk-android-rum): the placeholder wrapped when a window has no callback of its own.
package gestures

import android.view.Window

abstract class NoOpWindowCallback : Window.Callback
