package composeui

/**
 * The haptic feedback a view plays: CONFIRM and REJECT map to the platform constants of the same
 * name from API 30, anything else to a plain key release.
 */
enum class HapticFeedbackType {
    CONFIRM,
    REJECT,
    NEUTRAL,
}

/** The same feedback kinds under the name the screen actions use. */
typealias HapticStyle = HapticFeedbackType
