package store.readiness

/**
 * How far the user is through onboarding, as ReadinessChecker decides it: the first step still missing, in the
 * order the onboarding walks them, or COMPLETED.
 */
enum class ReadinessStatus {
    COUNTRY_NOK,
    FAVORITE_STORE_NOK,
    PRIVACY_NOK,
    LOG_IN_NOK,
    COMPLETED;

    /** True while a step is missing, so routing sends the user to the onboarding. */
    val needsOnboarding: Boolean get() = this != COMPLETED

    /** The names the onboarding navigation reads the same statuses under. */
    companion object {
        val FAVORITE_STORE = FAVORITE_STORE_NOK
        val PRIVACY_CHOICES = PRIVACY_NOK
        val LOGIN = LOG_IN_NOK
        val COMPLETE = COMPLETED
    }
}
