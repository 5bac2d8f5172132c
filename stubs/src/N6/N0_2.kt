// Stand for com.datadog.android.rum.model.ErrorEvent.Display (N0_2) and ErrorEvent.Viewport (b1_2) (Datadog RUM
// event model: the display, parsed by app.ui.screens.TypefaceCompatBase.parseDisplay).
package N6

typealias N0_2 = com.datadog.android.rum.model.ErrorEvent.Display
typealias b1_2 = com.datadog.android.rum.model.ErrorEvent.Viewport
