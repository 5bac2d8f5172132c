package app.prefs

// The reader flow of the user DataStore (CartFlow) under the other names its callers use.
typealias PreferencesFlow = CartFlow
typealias PreferencesFlowMapper = CartFlow
typealias PreferenceFlow = CartFlow
typealias DataStoreFlow = CartFlow
