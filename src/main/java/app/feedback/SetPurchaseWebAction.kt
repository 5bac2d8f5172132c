/*
 * A no-argument action that sends true to the purchase-web answer handler for kind 0 and false for
 * any other kind.
 */
package app.feedback

import addreview.AnswerUpdateHandler

class SetPurchaseWebAction(
    private val setPurchaseWeb: AnswerUpdateHandler,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {

        when (kind) {
            0 -> setPurchaseWeb(true)
            else -> setPurchaseWeb(false)
        }
    }
}
