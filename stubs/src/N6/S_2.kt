// Stands for com.datadog.android.rum.model.ActionEvent.Cellular (technology, carrier name), built by
// app.ui2.CellularSupport.Cellular from its JSON form.
package N6

typealias S_2 = com.datadog.android.rum.model.ActionEvent.Cellular
