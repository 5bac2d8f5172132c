// Stands for com.datadog.android.rum.model.ViewEvent.Resource (Datadog RUM event model: the count of
// resources of a view), built by app.ui.screens.parseCountResource from its JSON form.
package N6

typealias u2_2 = com.datadog.android.rum.model.ViewEvent.Resource
