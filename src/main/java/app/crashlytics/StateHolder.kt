package app.crashlytics

/** The one-value state holder the scroll search uses (the same class as state.StateHolder). */
typealias StateHolder = state.StateHolder
