/*
 * Draws one of three fixed pieces of content, chosen by kind, with no parameters and no state
 * beyond the kind. Kind 0 lays out a cart icon beside a column holding an overline text and a
 * large title text, each colored from a light/dark token pair. Kinds 1 and 2 each draw a single
 * text loaded from a resource id.
 */
package app.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderOverline
import app.ui.text.renderTitleLarge
import app.ui2.ComposeUiHelpers
import app.ui2.VectorParser
import app.ui2.getStringResource
import app.R

class ContentLambda(val kind: Int) : @Composable () -> Unit {
    companion object {
        @JvmField
        val header = ContentLambda(0)

        @JvmField
        val primaryLabel = ContentLambda(1)

        @JvmField
        val secondaryLabel = ContentLambda(2)
    }

    @Composable
    override fun invoke() {
        when (kind) {
            // Icon and column are separated by the shared item spacing. The icon tint passes
            // through resolveTextColor, while the two texts take their color pair directly.
            0 -> Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                Icon(
                    VectorParser.loadImageVector(R.drawable.cart),
                    null,
                    Modifier.padding(Dimens.iconPadding),
                    ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.accentLight, ColorToken.accentDark))
                )
                // The overline sits above the large title.
                Column {
                    renderOverline(
                        text = getStringResource(R.string.add_review_review),
                        color = CompleteColor(ColorToken.accentLight, ColorToken.accentDark)
                    )
                    renderTitleLarge(
                        text = getStringResource(R.string.add_review_ad),
                        color = CompleteColor(ColorToken.textLight, ColorToken.textDark)
                    )
                }
            }
            // Any kind other than 0 or 1 draws the second text.
            1 -> Text(getStringResource(2131886851))
            else -> Text(getStringResource(2131886852))
        }
    }
}
