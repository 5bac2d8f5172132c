// Stand for com.datadog.android.rum.model.ViewEvent.ViewEventView (the view part of a RUM view event) and
// ViewEvent.LoadingType, as app/ui/screens/ViewEventSupport parses them; LoadingType.jsonValue is private in the
// SDK (toJson() writes it).
package app.rum

typealias ViewEvent = com.datadog.android.rum.model.ViewEvent.ViewEventView
typealias LoadingType = com.datadog.android.rum.model.ViewEvent.LoadingType

val LoadingType.jsonValue: String get() = toJson().asString
