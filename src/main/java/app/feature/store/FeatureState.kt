package app.feature.store

/** Whether a settings feature can be shown yet: UNAVAILABLE shows a placeholder, AVAILABLE the feature. */
enum class FeatureState { UNAVAILABLE, AVAILABLE }
