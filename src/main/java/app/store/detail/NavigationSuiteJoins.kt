package app.store.detail

import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor
import components.ThemeColors

// What ContentLambda's navigation suite (kind 4) calls under outlined names.

/**
 * The navigation rail's and drawer's container colour from a light/dark pair: resolved by the same rule as the
 * bar's container colour beside it (ThemeColors.resolve of the pair).
 */
@Suppress("UnusedReceiverParameter")
fun Ba.i_2.l(lightColor: Color, darkColor: Color): Color = ThemeColors.resolve(CompleteColor(lightColor, darkColor))
