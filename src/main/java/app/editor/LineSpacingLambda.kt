/*
 * Builds a modifier that turns a line range (startLine, maxLines) into lower and upper height
 * bounds. The default range (1, Int.MAX_VALUE) returns the base modifier unchanged. Otherwise the
 * code resolves the style for the layout direction and resolves a typeface. It then measures one
 * sample line and two sample lines, caching each result in a composer slot keyed by its inputs.
 * The difference between the two measurements gives the height of one extra line. Both bounds are
 * then applied through c_2.e, where NaN means that bound is absent.
 */
package app.editor

import K0.b1_2
import K0.getValue
import K0.I
import K0.U
import K0.f0
import K0.h
import K0.l
import K0.q
import F1.a
import F1.c
import F1.d
import F1.e
import F1.f
import J1.b
import J1.h
import R1.w0

class LineSpacingLambda(val startLine: Int, val maxLines: Int, val textLayout: F1.X_2) : We.l_2 {

    override fun invoke(modifier: Any?, composerValue: Any?, changed: Any?): Any? {
        modifier as W0.q_2
        val composer = composerValue as K0.o
        (changed as Number).toInt()
        // U opens a group that q(false) closes in both branches, so the groups stay balanced
        // whichever branch runs.
        composer.U(408240218)
        LineRangeChecks.checkLines(startLine, maxLines)
        var result: W0.q_2 = W0.n.b
        if (startLine == 1 && maxLines == Int.MAX_VALUE) {
            composer.q(false)
        } else {
            val density = composer.l(v1.n0_2.h) as androidx.compose.ui.unit.Density
            val fontResolver = composer.l(v1.n0_2.k) as J1.m_2
            val layoutDirection = composer.l(v1.n0_2.n) as androidx.compose.ui.unit.LayoutDirection
            // The bitwise or evaluates every h call, so each key check runs on every pass and
            // always in the same order.
            val styleChanged = composer.h(textLayout) or composer.h(layoutDirection)
            var cachedStyle = composer.I()
            val empty = K0.k_2.a
            // The cached value is recomputed when a key changed, or when the slot still holds the
            // empty sentinel on first composition.
            if (styleChanged || cachedStyle === empty) {
                cachedStyle = F1.u_2.j(textLayout, layoutDirection)
                composer.f0(cachedStyle)
            }
            val textStyle = cachedStyle as F1.X_2
            val fontChanged = composer.h(fontResolver) or composer.h(textStyle)
            var cachedTypeface = composer.I()
            if (fontChanged || cachedTypeface === empty) {
                val spanStyle = textStyle.a
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // Null spanStyle fields get defaults: FontWeight.h for weight, 0 for style and
                // 65535 for synthesis.
                val fontWeight = if (weight == null) androidx.compose.ui.text.font.FontWeight.h else weight
                val fontStyle = spanStyle.d
                val style = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisFlags = if (synthesis != null) synthesis.a else 65535
                cachedTypeface = (fontResolver as J1.o).b(fontFamily, fontWeight, style, synthesisFlags)
                composer.f0(cachedTypeface)
            }
            val typefaceState = cachedTypeface as b1_2<*>

            // Height of a single line of sample text
            val typeface = typefaceState.getValue()
            val firstChanged = composer.h(density) or composer.h(fontResolver) or composer.h(textLayout) or composer.h(layoutDirection)
            val firstKeysChanged = composer.h(typeface) or firstChanged
            var cachedFirst = composer.I()
            if (firstKeysChanged || cachedFirst === empty) {
                // Only the low 32 bits of the Long returned by measure are kept as the cached Int.
                cachedFirst = (TextSizeMeasurer.measure(textStyle, density, fontResolver, TextSizeMeasurer.sampleText, 1) and 0xffffffffL).toInt()
                composer.f0(cachedFirst)
            }
            val measuredLength = (cachedFirst as Number).toInt()

            // Height of two lines of sample text
            val typeface2 = typefaceState.getValue()
            val secondChanged = composer.h(density) or composer.h(fontResolver) or composer.h(textLayout) or composer.h(layoutDirection)
            val secondKeysChanged = composer.h(typeface2) or secondChanged
            var cachedSecond = composer.I()
            if (secondKeysChanged || cachedSecond === empty) {
                val sample = TextSizeMeasurer.sampleText
                cachedSecond = (TextSizeMeasurer.measure(textStyle, density, fontResolver, sample + "\n" + sample, 2) and 0xffffffffL).toInt()
                composer.f0(cachedSecond)
            }
            // For example, if one line measures 20 and two lines measure 46, lineHeightPx is 26.
            val lineHeightPx = (cachedSecond as Number).toInt() - measuredLength

            // With startLine 3, lineHeightPx 26 and measuredLength 20, the lower bound is 2 × 26 +
            // 20 = 72. With maxLines 4, the upper bound at the next step is 3 × 26 + 20 = 98.
            val initialPadding: Int? = if (startLine == 1) {
                null
            } else {
                (startLine - 1) * lineHeightPx + measuredLength
            }
            val heightPadding: Int? = if (maxLines != Int.MAX_VALUE) {
                (maxLines - 1) * lineHeightPx + measuredLength
            } else {
                null
            }

            // density.w0 converts each pixel value. A missing bound is passed as Float.NaN
            // instead.
            result = androidx.compose.foundation.layout.c_2.e(
                result,
                if (initialPadding != null) density.w0(initialPadding) else Float.NaN,
                if (heightPadding != null) density.w0(heightPadding) else Float.NaN
            )
            composer.q(false)
        }
        return result
    }
}
