package app.screens2

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.notice.CodeNotice
import app.ui.screens.CodeReferenceDetails
import app.ui2.PurchaseOptions
import kotlin.reflect.KFunction1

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
     * casts the slots for CodeReferenceDetails, and every other kind casts them for PurchaseOptions.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> CodeReferenceDetails(
                enabled,
                first as String,
                second as String,
                third as CodeNotice?,
                fourth as Modifier,
                callback as (String) -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> PurchaseOptions(
                enabled,
                first as Boolean?,
                second as Boolean?,
                third as KFunction1<Boolean, Unit>,
                fourth as KFunction1<Boolean, Unit>,
                callback as (Boolean) -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
