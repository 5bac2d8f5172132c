package app.feature.store

/** Where the favourite-store screen is shown: in the onboarding, or from the settings. */
enum class FlowType {
    ONBOARDING,
    SETTINGS,
}

/** The store screens' name for the same choice (ScreenLambda, StoreSearchLambda). */
typealias SourceDestination = FlowType
