// Stand for members of the session-replay SDK's stand-ins as app.ui.screens.SessionConfigParser calls them:
// ModulePreferences.a(key, default) = a developer setting (a5.a_2) read by its name; N6.A1_2 (ErrorEvent.Plan).a = the
// plan's JSON value (private in the SDK).
package app.ui.screens

fun prefs.ModulePreferences.a(key: a5.a_2, default: Boolean): Boolean = prefs.getBoolean(key.name, default)

val com.datadog.android.rum.model.ErrorEvent.Plan.a: Number get() = toJson().asNumber
