// Stands for a Datadog RUM event's user (com.datadog.android.rum.model.ViewEvent.Usr: id, name, email,
// anonymous id and the additional properties).
package N6

typealias z2_2 = com.datadog.android.rum.model.ViewEvent.Usr
