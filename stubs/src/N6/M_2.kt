// Stands for com.datadog.android.rum.model.ViewEvent.Account (Datadog RUM event model: id, name and
// additional properties, parsed by app.ui2.SearchUtils.parseAccount); M_2.d = its RESERVED_PROPERTIES
// (internal in the SDK: the keys read into id and name).
package N6

typealias M_2 = com.datadog.android.rum.model.ViewEvent.Account

val com.datadog.android.rum.model.ViewEvent.Account.Companion.d: Array<String>
    get() = arrayOf("id", "name")
