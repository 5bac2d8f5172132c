// Stands for com.datadog.android.rum.model.ActionEvent.Display (Datadog RUM event model: the viewport, parsed by
// app.ui2.DisplayJsonParser.parseDisplay).
package N6

typealias x_2 = com.datadog.android.rum.model.ActionEvent.Display
