package prefs

/** Keys of the client-mode overlay's preferences. */
enum class PreferenceKey {
    /** Whether the long-snapshot explanation was already shown. */
    LONG_SNAPSHOT_EXPLANATION_SHOWN,
}
