// Stands for com.datadog.android.rum.model.ErrorEvent.Cause (Cause(message, type, stack, source)), as
// app/ui2/ErrorJsonParser.parseCause builds it from JSON.
package model

typealias Cause = com.datadog.android.rum.model.ErrorEvent.Cause
