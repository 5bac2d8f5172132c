// Stands for androidx.compose.foundation.ClickableKt: c(mask, modifier, label, onClick, enabled) =
// clickable (mask 1 = enabled left at its default, true); b = clickable with interaction source and
// indication; d = clickable with an interaction source and no indication.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object c_2 {
    @JvmStatic
    fun c(mask: Int, modifier: Modifier, onClickLabel: String?, onClick: Any, enabled: Boolean): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = action(onClick))

    /** clickable(interactionSource, indication, enabled, label, role, onClick); mask 4 = enabled default. */
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: Any, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, mask and 4 != 0 || enabled, onClickLabel, role, action(onClick)
    )

    /** The same clickable called without the role argument (role left at null). */
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Any, mask: Int,
    ): Modifier = b(modifier, interactionSource, indication, enabled, onClickLabel, null, onClick, mask)

    @JvmStatic
    fun d(modifier: Modifier, interactionSource: MutableInteractionSource?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, null, onClick = onClick)

    @Suppress("UNCHECKED_CAST")
    private fun action(onClick: Any): () -> Unit = onClick as () -> Unit
}
