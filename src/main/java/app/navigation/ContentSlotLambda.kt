/*
 * Draws one small piece of UI chosen by an integer kind, used as a slot body such as a text
 * field's placeholder or leading icon. Kinds 0 and 3–7 show one string resource each, 1 and 2 show
 * a tinted icon, 8 shows two texts side by side, and any other value shows a padded fallback text.
 * Every color comes from a pair of ColorTokens plus the stored palette.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import app.ui.text.Text
import app.ui2.getSearchIcon
import app.ui2.ComposeUiHelpers
import app.ui2.FormatUtils

class ContentSlotLambda(private val palette: ColorTheme, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // The else branch catches every other value, so any kind renders something, including
        // negatives and values above 8. For example, kind 9 shows the empty_desc text with end
        // padding of Dimens.itemSpacing.
        when (kind) {
            // The custom Text takes the CompleteColor unresolved. The Icon branches below must
            // give tint a Compose Color, so they go through resolveTextColor first.
            0 -> Text(text = FormatUtils.getStringResource(R.string.found_store_desc), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier)
            1 -> {
                val vector = getSearchIcon()
                // A null contentDescription marks the icon as decorative, so accessibility
                // services do not announce it.
                Icon(imageVector = vector, contentDescription = null,
                        tint = ComposeUiHelpers.resolveTextColor(
                                CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette)))
            }
            2 -> {
                val vector = Icons.Filled.Menu
                Icon(imageVector = vector, contentDescription = null,
                        tint = ComposeUiHelpers.resolveTextColor(
                                CompleteColor(ColorToken.accentLight, ColorToken.accentIconDark, palette)))
            }
            3 -> Text(text = FormatUtils.getStringResource(R.string.details), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier)
            4 -> Text(text = FormatUtils.getStringResource(R.string.nearby), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier)
            5 -> Text(text = FormatUtils.getStringResource(R.string.least_counted_store), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier)
            6 -> Text(text = FormatUtils.getStringResource(R.string.popular_store), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier)
            7 -> Text(text = FormatUtils.getStringResource(R.string.only_store_available), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier)
            // SpaceEvenly splits the spare width of the full-width row equally before, between and
            // after the two texts. Top alignment lines them up at their top edges when one is
            // taller.
            8 -> Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top) {
                Text(text = FormatUtils.getStringResource(R.string.only_two_store_available), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier)
                Text(text = FormatUtils.getStringResource(R.string.get_paid), color = CompleteColor(ColorToken.accentLight, ColorToken.accentTextDark, palette), modifier = Modifier)
            }
            else -> Text(text = FormatUtils.getStringResource(R.string.empty_desc), color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), modifier = Modifier.padding(end = Dimens.itemSpacing))
        }
    }
}
