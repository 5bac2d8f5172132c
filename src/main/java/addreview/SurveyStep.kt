package addreview

/**
 * The steps of the review survey in the order they are shown (SurveyStepContent draws them by
 * position): recommend, ratings, fit, comment (the review text), contact details, then DONE.
 */
enum class SurveyStep {
    RECOMMENDATION,
    RATINGS,
    FIT,
    COMMENT,
    CONTACT,
    DONE;

    /**
     * The following step; DONE is last. The product's marketplace flag is passed along by the
     * screen but every product goes through the same steps.
     */
    fun nextStep(isFromMarketPlace: Boolean): SurveyStep =
        if (this != DONE) entries[ordinal + 1] else this

    /** The step before this one; RECOMMENDATION is first. */
    fun previousStep(): SurveyStep = if (ordinal > 0) entries[ordinal - 1] else this

    /**
     * The step to show again after a failed submission: from DONE back to the last step that takes
     * input (CONTACT); any other step stays.
     */
    fun withMarketPlaceFlag(isFromMarketPlace: Boolean): SurveyStep = if (this == DONE) previousStep() else this
}
