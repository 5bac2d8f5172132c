// Stands for com.datadog.android.rum.model.ActionEvent.ActionEventSession (session of a RUM action event:
// id, type, hasReplay).
package app.rum

typealias ActionEventSession = com.datadog.android.rum.model.ActionEvent.ActionEventSession
