package app.model2

/**
 * A reader's vote on a review: helpful, not helpful, or flagged as inappropriate.
 * [value] is what the reviews feedback endpoint receives.
 */
enum class FeedbackChoice(val value: String) {
    HELPFULNESS("POSITIVE"),
    UNHELPFULNESS("NEGATIVE"),
    INAPPROPRIATE("INAPPROPRIATE"),
}
