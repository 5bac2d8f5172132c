// Stands for com.datadog.android.rum.model.ActionEvent.
package rumevent

typealias RumActionEvent = com.datadog.android.rum.model.ActionEvent
