// Stands for Datadog's com.datadog.android.rum.model.ViewEvent.Scroll (dd-sdk-android-rum): a view's scroll depth
// figures, as app.ui.screens.ProductDeliveryUi.parseScrollData reads them from a view event's JSON.
package app.model2

typealias ScrollData = com.datadog.android.rum.model.ViewEvent.Scroll
