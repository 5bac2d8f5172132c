// Stands for androidx.compose.foundation.IndicationKt: a = indication(interactionSource, indication).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
