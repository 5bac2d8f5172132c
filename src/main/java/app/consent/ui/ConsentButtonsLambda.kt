/*
 * Captures all arguments of a VoteButtons call, including the agree, disagree and report updaters,
 * and replays that call with the given Composer.
 */
package app.consent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.reviews2.StateUpdater
import app.model2.FeedbackChoice
import app.ui2.VoteButtons

class ConsentButtonsLambda(
    val modifier: Modifier,
    val agreeCount: Long,
    val disagreeCount: Long,
    val choice: FeedbackChoice?,
    val onAgreeClick: StateUpdater,
    val onDisagreeClick: StateUpdater,
    val onReportClick: StateUpdater,
    val changed: Int
) : Function2<Composer?, Int, Unit>
{
    override fun invoke(composer: Composer?, i: Int)
    {
        // The i argument of invoke is never read. What reaches the body is derived from the stored
        // changed value with its lowest bit forced on.
        val body: @Composable () -> Unit = {
            VoteButtons(modifier, agreeCount, disagreeCount, choice, onAgreeClick, onDisagreeClick, onReportClick)
        }
        (body as (Composer?, Int) -> Unit).invoke(composer, K0.b_2.E(changed or 1))
    }
}
