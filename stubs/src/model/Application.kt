// Stands for com.datadog.android.rum.model.ErrorEvent.Application (the RUM error event's application, Application(id));
// its caller app/ui2/ProductScreenUtilKt.parseApplication feeds the error-event parser (app/ui/screens/ErrorEventKt).
package model

typealias Application = com.datadog.android.rum.model.ErrorEvent.Application
