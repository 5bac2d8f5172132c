/*
 * Draws a product image's stickers as overline labels stacked in a column, each spaced by the item
 * spacing. Every sticker uses the same badge text colour; only non-custom stickers also get a
 * filled, rounded background behind their label.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.StickerEntity
import app.model2.StickerType
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderOverline
import app.ui2.resolveTextColor

/** The stickers drawn over a product image: one label per sticker, stacked. */
object StickerOverlay {

    /** Discount and percent stickers get the discount badge colour; custom ones the plain badge text. Null or empty draws nothing. */
    @Composable
    fun showStickers(stickers: List<StickerEntity>?, modifier: Modifier = Modifier) {
        if (stickers.isNullOrEmpty()) return
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            stickers.forEach { sticker ->
                val background = if (sticker.type == StickerType.CUSTOM) {
                    Modifier
                } else {
                    // Unlike the label colour, which renderOverline receives as a light/dark pair,
                    // the background colour is resolved here, so a Modifier gets a single colour.
                    Modifier.background(
                        color = CompleteColor(ColorToken.discountBadge, ColorToken.discountBadgeDark).resolveTextColor(),
                        shape = RoundedCornerShape(4.dp),
                    )
                }
                // Padding comes after the background, so the filled shape extends 4dp beyond the
                // text on each side; custom stickers get only the inset.
                renderOverline(
                    text = sticker.label,
                    color = CompleteColor(ColorToken.badgeText, ColorToken.badgeTextDark),
                    modifier = background.padding(horizontal = 4.dp),
                )
            }
        }
    }
}
