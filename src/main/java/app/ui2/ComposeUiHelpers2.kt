/*
 * Builds the app's themed Material 3 button and a Density that follows the user's font scale.
 * TitledButton turns its style into three colour sets (resting, pressed, disabled) and a separate
 * disabled colour, turns its size into a shape and padding, and passes these, along with one
 * shared interaction source, to a Material Button whose content ButtonContent draws. ButtonTitle
 * picks a text composable for each ButtonSize. createDensity stands apart from the composables and
 * reads only the Context configuration. The file-level suppression relaxes Kotlin visibility
 * checks so that library declarations not public to this module can be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import app.text.TextM
import app.text.TextS
import app.text.TextXxs
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.Radius
import app.ui.ButtonColors
import app.ui.ButtonContent
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import androidx.compose.material3.ButtonColors as MaterialButtonColors

abstract class ComposeUiHelpers2 {

    companion object {

        @JvmStatic
        fun createDensity(context: Context): Density {
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
            )
        }

        /**
         * Draws a themed button. loadButton both enables the button and sets its opacity, while
         * enableState is only passed on to ButtonContent.
         */
        @JvmStatic
        @Composable
        fun TitledButton(
            text: String,
            style: ButtonStyle = ButtonStyle.CONTRAST,
            size: ButtonSize = ButtonSize.M,
            modifier: Modifier = Modifier,
            icon: ButtonIcon? = null,
            iconEnd: ButtonIcon? = null,
            themeState: ColorTheme = ColorTheme.AUTO,
            enableState: Boolean = false,
            loadButton: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Remembered so the same source survives recomposition. Because it is also handed to
            // Button, isPressed reflects presses on this very button.
            val interactionSource = remember { MutableInteractionSource() }
            // Each change in the pressed state recomposes the button and reselects the container
            // colour below.
            val isPressed by interactionSource.collectIsPressedAsState()
            // The when has no else, so adding a ButtonStyle value breaks the build until it is
            // handled here and in the two whens that follow. For CONTRAST, the resting and pressed
            // entries use the same tokens, so pressing does not change its container colour.
            val colorTheme =
                when (style) {
                    ButtonStyle.CONTRAST -> ButtonColors(
                        unpressedColor = CompleteColor(
                            lightColor = ColorToken.contrastLight,
                            darkColor = ColorToken.contrastDark,
                            colorTheme = themeState,
                        ),
                        pressedColor = CompleteColor(
                            lightColor = ColorToken.contrastLight,
                            darkColor = ColorToken.contrastDark,
                            colorTheme = themeState,
                        ),
                        disableColor = CompleteColor(
                            lightColor = ColorToken.contrastDisabledLight,
                            darkColor = ColorToken.contrastDisabledDark,
                            colorTheme = themeState,
                        ),
                    )

                    ButtonStyle.CTA -> ButtonColors(
                        unpressedColor = CompleteColor(
                            lightColor = ColorToken.ctaLight,
                            darkColor = ColorToken.ctaDark,
                            colorTheme = themeState,
                        ),
                        pressedColor = CompleteColor(
                            lightColor = ColorToken.ctaPressedLight,
                            darkColor = ColorToken.ctaPressedDark,
                            colorTheme = themeState,
                        ),
                        disableColor = CompleteColor(
                            lightColor = ColorToken.ctaDisabledLight,
                            darkColor = ColorToken.ctaDisabledDark,
                            colorTheme = themeState,
                        ),
                    )

                    ButtonStyle.SUBTLE -> ButtonColors(
                        unpressedColor = CompleteColor(
                            lightColor = ColorToken.subtleLight,
                            darkColor = ColorToken.subtleDark,
                            colorTheme = themeState,
                        ),
                        pressedColor = CompleteColor(
                            lightColor = ColorToken.subtlePressedLight,
                            darkColor = ColorToken.subtlePressedDark,
                            colorTheme = themeState,
                        ),
                        disableColor = CompleteColor(
                            lightColor = ColorToken.subtleDisabledLight,
                            darkColor = ColorToken.subtleDisabledDark,
                            colorTheme = themeState,
                        ),
                    )

                }
            // Holds only the style's disabled token pair. It is passed to ButtonContent next to
            // colorTheme and is not used for the container.
            val color =
                when (style) {
                    ButtonStyle.CONTRAST -> CompleteColor(
                        lightColor = ColorToken.contrastDisabledLight,
                        darkColor = ColorToken.contrastDisabledDark,
                        colorTheme = themeState,
                    )

                    ButtonStyle.CTA -> CompleteColor(
                        lightColor = ColorToken.ctaDisabledLight,
                        darkColor = ColorToken.ctaDisabledDark,
                        colorTheme = themeState,
                    )

                    ButtonStyle.SUBTLE -> CompleteColor(
                        lightColor = ColorToken.subtleDisabledLight,
                        darkColor = ColorToken.subtleDisabledDark,
                        colorTheme = themeState,
                    )

                }
            // XXS buttons become circles and every other size gets Radius.medium corners.
            val roundedButtonSize = if (size == ButtonSize.XXS) CircleShape else RoundedCornerShape(
                Radius.medium)
            // Used only as the border colour. SUBTLE gets its border tokens and the other styles
            // get transparent, which they never draw because their border is null.
            val backgroundColor =
                when (style) {

                    ButtonStyle.SUBTLE -> {
                        CompleteColor(ColorToken.subtleBorderLight, ColorToken.subtleBorderDark, themeState)
                    }

                    else -> {
                        CompleteColor(Color.Transparent, Color.Transparent, themeState)
                    }
                }

            // When loadButton is false, the button is drawn at half opacity and is also disabled
            // by the enabled argument below, so it looks faded and ignores taps.
            val modifierButton = if (loadButton) Modifier.alpha(1f) else Modifier.alpha(0.5f)
            // Only the subtle style draws an outline.
            val border = if (style == ButtonStyle.SUBTLE) BorderStroke(1.dp, backgroundColor.toColor()) else null
            // Chosen at each composition from the live pressed state rather than through
            // Material's own pressed handling.
            val containerColor = if (isPressed) colorTheme.pressedColor else colorTheme.unpressedColor
            // The positional arguments are container, content, disabled container and disabled
            // content. The enabled pair therefore both use containerColor, and both disabled slots
            // use the style's disabled colour.
            val buttonColors = MaterialButtonColors(
                containerColor.toColor(),
                colorTheme.disableColor.toColor(),
                containerColor.toColor(),
                colorTheme.disableColor.toColor(),
            )
            // PaddingValues takes start, top, end, bottom. For example, M gets spaceXl on the
            // sides and spaceS above and below, while L keeps spaceXl on the sides and raises the
            // vertical padding to spaceL.
            val buttonPadding = when (size) {

                ButtonSize.S -> {
                    PaddingValues(Dimens.spaceL, Dimens.spaceXs, Dimens.spaceL, Dimens.spaceXs)
                }

                ButtonSize.M -> {
                    PaddingValues(Dimens.spaceXl, Dimens.spaceS, Dimens.spaceXl, Dimens.spaceS)
                }

                ButtonSize.L -> {
                    PaddingValues(Dimens.spaceXl, Dimens.spaceL, Dimens.spaceXl, Dimens.spaceL)
                }

                ButtonSize.XXS -> {
                    PaddingValues(Dimens.spaceL, Dimens.spaceXxs, Dimens.spaceL, Dimens.spaceXxs)
                }

            }
            // Keyed on onClick, so Button receives the same lambda while the caller passes the
            // same onClick, and a new wrapper only when onClick changes.
            val onButtonClick = remember(onClick) { { onClick() } }
            // modifierButton is chained before the caller's modifier, so the alpha applies to
            // everything the caller adds.
            Button(
                onClick = onButtonClick,
                modifier = Modifier
                    .then(modifierButton)
                    .then(modifier),
                enabled = loadButton,
                shape = roundedButtonSize,
                colors = buttonColors,
                elevation = null,
                border = border,
                contentPadding = buttonPadding,
                interactionSource = interactionSource,
            ) {
                // The disabled colour travels as its own argument next to the full colorTheme.
                ButtonContent(enableState, size, colorTheme, icon, text, color, iconEnd)
            }


        }

        @JvmStatic
        @Composable
        internal fun ButtonTitle(title: String, size: ButtonSize, color: CompleteColor) {
            when (size) {
                ButtonSize.XXS -> TextXxs(title, color, Modifier.padding(horizontal = Dimens.spaceXxs), TextAlign.Center)
                ButtonSize.S -> TextS(title, color, Modifier.padding(horizontal = Dimens.spaceXxs), TextAlign.Center)
                ButtonSize.M, ButtonSize.L ->
                    TextM(title, color, Modifier.padding(horizontal = Dimens.spaceXxs), TextAlign.Center)
            }
        }

    }

}
