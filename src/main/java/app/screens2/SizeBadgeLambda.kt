/*
 * Renders one of two Compose contents, chosen by the kind fixed at construction: a badge for each
 * item, or a padded column with a small uppercase title above a detail list of the same items.
 * Because invoke is an operator, an instance can be called like a composable lambda.
 */
package app.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import badge.BadgeType

import components.Badge
import components.DetailList

import model.ProductBadge
import model.text

import app.theme.CompleteColor
import theme.Palette
import theme.Spacing

import typography.renderLabelSmall

// Kind 0 renders the badges of a flow row; any other kind renders a list item with an uppercase header
class SizeBadgeLambda(
    private val kind: Int,
    private val items: List<*>?,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // The result of map is discarded, so it only emits one Badge per item; a null list
                // emits nothing, and an item that is not a ProductBadge throws on the cast.
                items?.map { item ->
                    val badge = item as ProductBadge
                    // The mapping goes by the enum's position, not its name: the constant at
                    // ordinal 1 becomes DISCOUNT, ordinal 2 becomes PERCENT, and ordinal 0 or any
                    // later one falls back to DEFAULT.
                    val type = when (badge.type.ordinal) {
                        1 -> BadgeType.DISCOUNT
                        2 -> BadgeType.PERCENT
                        else -> BadgeType.DEFAULT
                    }
                    Badge(badge.text, type, null)
                }
            }
            else -> {
                Column(modifier = Modifier.padding(horizontal = Spacing.horizontalPadding)) {
                    val title = stringResource(2131887030).uppercase()
                    renderLabelSmall(
                        title,
                        CompleteColor(Palette.primaryTextLight, Palette.primaryTextDark),
                        Modifier.padding(top = Spacing.sectionTopPadding, bottom = Spacing.contentSpacing),
                    )
                    DetailList(items, null)
                }
            }
        }
    }
}
