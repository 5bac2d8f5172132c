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

    /** The following step when this one's answers let the user go on, else this step; DONE is last. */
    fun nextStep(canGoNext: Boolean): SurveyStep =
        if (canGoNext && this != DONE) entries[ordinal + 1] else this
}
