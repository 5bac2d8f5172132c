package app.screens2

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model2.FeedbackChoice
import app.model2.SessionEntity
import app.ui.screens.CodeRefSection
import app.ui2.PurchaseOptions

class ActionLambda(
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val callback: Function1<*, *>,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value is ignored, and restarts use the captured flags with bit 0 set. Kind 0
     * casts the slots for CodeRefSection, and every other kind casts them for PurchaseOptions.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> CodeRefSection(
                enabled,
                first as String,
                second as String,
                third as SessionEntity?,
                fourth as Modifier,
                callback as (String) -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> PurchaseOptions(
                enabled,
                first as Boolean?,
                second as Boolean?,
                third as FeedbackChoice,
                fourth as FeedbackChoice,
                callback as (Boolean) -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
