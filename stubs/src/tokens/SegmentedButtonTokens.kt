// Stands for androidx.compose.material3.tokens.OutlinedSegmentedButtonTokens under a readable name (its colour,
// opacity and shape tokens).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.OutlinedSegmentedButtonTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

internal object SegmentedButtonTokens {
    val selectedContainerColor: ColorSchemeKeyTokens get() = OutlinedSegmentedButtonTokens.SelectedContainerColor
    val selectedLabelTextColor: ColorSchemeKeyTokens get() = OutlinedSegmentedButtonTokens.SelectedLabelTextColor
    val outlineColor: ColorSchemeKeyTokens get() = OutlinedSegmentedButtonTokens.OutlineColor
    val unselectedLabelTextColor: ColorSchemeKeyTokens get() = OutlinedSegmentedButtonTokens.UnselectedLabelTextColor
    val disabledLabelTextColor: ColorSchemeKeyTokens get() = OutlinedSegmentedButtonTokens.DisabledLabelTextColor
    val disabledLabelTextOpacity: Float get() = OutlinedSegmentedButtonTokens.DisabledLabelTextOpacity
    val disabledOutlineOpacity: Float get() = OutlinedSegmentedButtonTokens.DisabledOutlineOpacity
    val shape: ShapeKeyTokens get() = OutlinedSegmentedButtonTokens.Shape
}
