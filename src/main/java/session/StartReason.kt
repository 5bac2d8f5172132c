package session

/** Why a RUM session started. */
enum class StartReason {
    USER_APP_LAUNCH,
    INACTIVITY_TIMEOUT,
    MAX_DURATION,
    EXPLICIT_STOP,
    BACKGROUND_LAUNCH,
    PREWARM,
    FROM_NON_INTERACTIVE_SESSION,
}
