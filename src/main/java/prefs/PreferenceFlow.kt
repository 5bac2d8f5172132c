package prefs

/** The preference reader flow of app.prefs under the name the readiness check uses. */
typealias PreferenceFlow = app.prefs.CartFlow
