/*
 * Picks one of three bodies from the value fixed at construction: 0 gives a padded column with a
 * resource title over the body text, 1 gives the text alone as primary body text, and any other
 * value gives a label inside a row. The first argument is cast to the scope type its branch
 * expects, so a caller must pass a k0.A_2 for 0 and 1 and a RowScope otherwise, or the cast throws
 * ClassCastException. Each branch first runs the same change-mask test and calls composer.O()
 * instead of drawing when it matches.
 */
package app.product.page

import K0.I
import K0.O
import K0.P
import K0.Y
import K0.d
import K0.f
import K0.g
import K0.i0
import K0.l
import K0.m
import K0.n
import K0.q
import K0.y
import W0.f
import D0.m
import J1.l
import common.ColorResolver
import theme.AppColors
import theme.ColorPair
import app.theme.Dimens

/**
 * Renders [text] as modal bottom sheet content (title and scrollable body), as the text
 * of an optimal size step, or as a text button label, depending on [value].
 */
internal class SheetContentRenderer(
    private val text: String,
    private val value: Int
) : (Any?, K0.o, Int) -> Unit {

    override fun invoke(p1: Any?, p2: K0.o, p3: Int) {
        // Example: value = 2 and value = -1 both reach the else branch, so p1 must then be a
        // RowScope.
        when (value) {
            0 -> renderModalSheet(p1 as k0.A_2, p2, p3)
            1 -> renderOptimalSizeStep(p1 as k0.A_2, p2, p3)
            else -> renderTextButton(p1 as androidx.compose.foundation.layout.RowScope, p2, p3)
        }
    }

    private fun renderModalSheet(scope: k0.A_2, composer: K0.o, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            val modifier = W0.n.b
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                modifier, Dimens.sheetHorizontalPadding, 0.0f, 2
            )
            val horizontalAlignment = W0.d_2.n
            val measurePolicy = k0.y_2.a(k0.n.c, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = W0.a_2.d(composer, columnModifier)
            val nodeFactory = u1.k_2.b
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, measurePolicy, u1.k_2.f)
            K0.b_2.z(composer, localMap, u1.k_2.e)
            val setCompositeKeyHash = u1.k_2.g
            if (composer.O || composer.I() != compositeKeyHash) {
                N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, materializedModifier, u1.k_2.d)
            // The title comes from a fixed resource id, while the body below comes from text; both
            // use the default color pair.
            val title = Y7.W_2.e(2131886505, composer)
            TextComponentsKt.TextTitle(
                0, 0, 0, 0, 0, 506, null, composer,
                ColorPair(AppColors.textDefault, AppColors.textDefaultAlt),
                null, title, null
            )
            val bodyModifier = Y7.T7_2.c(
                androidx.compose.foundation.layout.a_2.q(
                    modifier, 0.0f, Dimens.textSpacing, 0.0f, Dimens.sheetBottomPadding, 5
                ),
                Y7.T7_2.b(6, 0, composer)
            )
            // Turns each literal backslash-n pair in text into a real line break, so "a\\nb"
            // becomes two lines; text without such a pair passes through unchanged.
            val body = text.replace("\\n", "\n")
            TextComponentsKt.TextBodyPrimary(
                0, 0, 0, 0, 0, 504, null, composer,
                ColorPair(AppColors.textDefault, AppColors.textDefaultAlt),
                bodyModifier, body, null
            )
            // This is the only renderer that calls composer.Y() and composer.q(true); the other
            // two emit a single text call with neither.
            composer.q(true)
        }
    }

    private fun renderOptimalSizeStep(scope: k0.A_2, composer: K0.o, changed: Int) {
        // Same mask test as the sheet renderer; when it does not match, text is emitted without
        // the backslash-n replacement the sheet applies.
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            TextComponentsKt.TextBodyPrimary(
                3, 0, 0, 0, 0, 500, null, composer,
                ColorPair(AppColors.textDefault, AppColors.textDefaultAlt),
                null, text, null
            )
        }
    }

    private fun renderTextButton(scope: androidx.compose.foundation.layout.RowScope, composer: K0.o, changed: Int) {
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            val labelModifier = androidx.compose.foundation.layout.a_2.o(
                W0.n.b, Dimens.textSpacing, 0.0f, 2
            )
            // The style is read through composer.l(D0.i5_2.a) and cast to D0.h5_2, so any other
            // object there throws ClassCastException.
            val textStyle = (composer.l(D0.i5_2.a) as D0.h5_2).m
            val fontWeight = androidx.compose.ui.text.font.FontWeight.l
            // The color is resolved from the button color pair right away, unlike the other
            // branches, which hand a ColorPair to the text component.
            val color = ColorResolver.resolve(ColorPair(AppColors.textButton, AppColors.textButtonAlt))
            D0.Z4_2.b(
                text, labelModifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, composer, 196608, 0, 65496
            )
        }
    }
}
