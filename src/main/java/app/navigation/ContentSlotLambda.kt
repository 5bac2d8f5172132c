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
import app.ui.text.savedStoreScreen
import app.ui2.ComposeUiHelpers
import app.ui2.FormatUtils
import app.ui2.ImageIcons
import app.ui2.StorageAndMappers

/**
 * Renders one fixed slot chosen by kind, using palette for every light/dark color pair.
 * SearchFieldContent uses kind 0 as its placeholder and kind 1 as its leading icon.
 */
class ContentSlotLambda(private val palette: ColorTheme, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 8 shows the empty-state text. That is the only branch that adds
        // end padding.
        when (kind) {
            0 -> savedStoreScreen(null,
                    CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette),
                    null,
                    FormatUtils.getStringResource(R.string.found_store_desc),
                    null)
            1 -> {
                val vector = StorageAndMappers.getSearchIcon()
                // With a null contentDescription, accessibility services skip this icon.
                Icon(imageVector = vector, contentDescription = null,
                        tint = ComposeUiHelpers.resolveTextColor(
                                CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette)))
            }
            2 -> {
                val vector = ImageIcons.getMenuIcon()
                // Uses the accent pair with the icon-specific dark token, where kind 8 uses the
                // text-specific one.
                Icon(imageVector = vector, contentDescription = null,
                        tint = ComposeUiHelpers.resolveTextColor(
                                CompleteColor(ColorToken.accentLight, ColorToken.accentIconDark, palette)))
            }
            3 -> savedStoreScreen(null, CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), null,
                    FormatUtils.getStringResource(R.string.details),
                    null)
            4 -> savedStoreScreen(null, CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), null,
                    FormatUtils.getStringResource(R.string.nearby),
                    null)
            5 -> savedStoreScreen(null, CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), null,
                    FormatUtils.getStringResource(R.string.least_counted_store),
                    null)
            6 -> savedStoreScreen(null, CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), null,
                    FormatUtils.getStringResource(R.string.popular_store),
                    null)
            7 -> savedStoreScreen(null, CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette), null,
                    FormatUtils.getStringResource(R.string.only_store_available),
                    null)
            // The two texts share the width evenly and align at the top, so a taller one does not
            // shift the other vertically.
            8 -> Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top) {
                savedStoreScreen(null,
                        CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette),
                        null,
                        FormatUtils.getStringResource(R.string.only_two_store_available),
                        null)
                // This second text takes the accent pair, so it stands apart from the
                // primary-colored text beside it.
                savedStoreScreen(null, CompleteColor(ColorToken.accentLight, ColorToken.accentTextDark, palette), null,
                        FormatUtils.getStringResource(R.string.get_paid),
                        null)
            }
            else -> savedStoreScreen(null, CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette),
                    Modifier.padding(end = Dimens.itemSpacing),
                    FormatUtils.getStringResource(R.string.empty_desc),
                    null)
        }
    }
}
