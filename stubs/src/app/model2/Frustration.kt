// Stands for com.datadog.android.rum.model.ViewEvent.Frustration (Datadog RUM event model: the
// frustration count, parsed by app.ui.screens.FrustrationSupport).
package app.model2

typealias Frustration = com.datadog.android.rum.model.ViewEvent.Frustration
