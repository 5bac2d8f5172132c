/*
 * Supplies the text shown inside a button row. Kind 0 and kind 1 each show a different string
 * resource, both through StoreText.text and the D0.Z4_2.b text call with default arguments.
 */
package app.store.detail

import app.ui2.StoreText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class ButtonTextLambda(
    @JvmField val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        if (kind == 0) {
            // The body is skipped only when the masked changed flags report no change and the
            // composer allows skipping. Otherwise the text is emitted again.
            if ((p3 and 0x51) != 16 || !p2.skipping) {
                D0.Z4_2.b(StoreText.text(2131886498, p2), null, null, null, null, null, null, null, null, null, null, 0, false, 0, 0, null, null, p2, 0, 0, 131070)
            } else {
                p2.skipToGroupEnd()
            }
        } else {
            if ((p3 and 0x51) != 16 || !p2.skipping) {
                D0.Z4_2.b(StoreText.text(2131886461, p2), null, null, null, null, null, null, null, null, null, null, 0, false, 0, 0, null, null, p2, 0, 0, 131070)
            } else {
                p2.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField
        val zeroInstance = ButtonTextLambda(0)

        @JvmField
        val oneInstance = ButtonTextLambda(1)
    }
}
