// Stands for com.datadog.android.rum.model.ActionEvent.Viewport (Datadog RUM event model: the display
// viewport, width and height).
package app.rum

typealias Viewport = com.datadog.android.rum.model.ActionEvent.Viewport
