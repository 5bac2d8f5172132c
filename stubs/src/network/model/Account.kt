// Stands for com.datadog.android.rum.model.ViewEvent.Account (Datadog RUM event model: the account of
// an event) and ViewEvent.Viewport (the display viewport). Account(identifier, name, extras) is its
// constructor under the argument names parseAccount uses.
package network.model

typealias Account = com.datadog.android.rum.model.ViewEvent.Account
typealias Viewport = com.datadog.android.rum.model.ViewEvent.Viewport

fun Account(identifier: String, name: String?, extras: Map<String, Any>): Account =
    com.datadog.android.rum.model.ViewEvent.Account(identifier, name, extras.toMutableMap())
