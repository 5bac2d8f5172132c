package consent.ui

/**
 * Where the privacy consent screen was opened from: the first-run onboarding (no background of its
 * own, a continue button) or the settings (a back arrow that saves).
 */
enum class SourceDestination {
    ONBOARDING,
    SETTINGS,
}
