/*
 * A no-argument action that sends true to the recommendation answer handler for kind 0 and false
 * for any other kind.
 */
package app.feedback

import addreview.AnswerUpdateHandler

class SetRecommendedAction(
    private val setIsRecommended: AnswerUpdateHandler,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {

        when (kind) {
            0 -> setIsRecommended(true)
            else -> setIsRecommended(false)
        }
    }
}
