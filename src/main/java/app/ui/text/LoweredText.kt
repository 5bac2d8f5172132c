/*
 * Turns packed arguments back into Compose types and forwards them to the app's text composables.
 * LoweredArgs decodes each packed value, with zero or out-of-range codes mapped to a default. It
 * also runs a composable body with a given composer. LoweredTextComponents exposes static entry
 * points that decode their arguments inside such a body and call the matching text style.
 */
package app.ui.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.theme.CompleteColor

/**
 * Lowered arguments as the recomposition invokers (text2) hand them on: colours and text units as their
 * packed Long, TextAlign / FontStyle / TextOverflow as their Int value (0 = left at its default), and
 * the composer last but one. [run] calls a composable body with that composer and the changed flags given (0 unless told).
 */
internal object LoweredArgs {
    /**
     * Zero maps to Color.Unspecified. Any other Long is reinterpreted as a Color's packed bits
     * through toULong.
     */
    fun color(v: Long): Color = if (v == 0L) Color.Unspecified else Color(v.toULong())

    /**
     * Bits 32 to 39 pick the unit and the low 32 bits hold the float's bits. Tag 1 gives sp, tag 2
     * gives em, and any other tag gives Unspecified. For example, 0x141800000 has tag 1 and low
     * bits 0x41800000, the bits of 16.0f, so it decodes to 16.sp.
     */
    fun unit(v: Long): TextUnit = when (v and 0xFF00000000L) {
        0x100000000L -> TextUnit(Float.fromBits(v.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(v.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    fun align(v: Int): TextAlign = Q1.k_2(v)

    /**
     * Only code 1 is italic. Zero and every other value give FontStyle.Normal.
     */
    fun fontStyle(v: Int): FontStyle = if (v == 1) FontStyle.Italic else FontStyle.Normal

    /**
     * Codes start at 1: 1 is Clip, 2 Ellipsis and 3 Visible. For 0, getOrElse looks up index -1
     * and falls back to Clip, as does any code above 3.
     */
    fun overflow(v: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).getOrElse(v - 1) { TextOverflow.Clip }

    /**
     * Zero or a negative count means no limit, so 0 becomes Int.MAX_VALUE while 3 stays 3.
     */
    fun maxLines(v: Int): Int = if (v > 0) v else Int.MAX_VALUE

    /**
     * A null callback becomes a no-op lambda, so renderers always get a function to call.
     */
    @Suppress("UNCHECKED_CAST")
    fun onTextLayout(v: Function1<*, *>?): (TextLayoutResult) -> Unit = (v as ((TextLayoutResult) -> Unit)?) ?: {}

    /**
     * changed defaults to 0, and every caller in this file keeps that default.
     */
    fun run(composer: Composer, changed: Int = 0, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The text composables of TextComponentsKt.kt as lowered callers (text2 invokers, app.ui6) call them:
 * the named styles take (textAlign, fontStyle, maxLines, overflow, changed, default, style, composer,
 * color, modifier, text, onTextLayout); a null style, modifier or callback is the default.
 * Imported as TextComponentsKt, the name the callers use.
 */
object LoweredTextComponents {
    /**
     * Null modifier, font weight, style or callback fall back to Modifier, FontWeight.Normal, the
     * current LocalTextStyle and a no-op.
     */
    @JvmStatic
    fun renderStyledText(
        modifier: Modifier?, text: String, fontSize: Long, color: Long, textAlign: Int, lineHeight: Long, fontStyle: Int,
        fontWeight: FontWeight?, maxLines: Int, overflow: Int, style: TextStyle?, onTextLayout: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = LoweredArgs.run(composer) {
        // Inside the body this resolves to the composable overload taking decoded types. Reading
        // LocalTextStyle.current needs this composable context.
        renderStyledText(
            modifier ?: Modifier, text, LoweredArgs.unit(fontSize), LoweredArgs.color(color), LoweredArgs.align(textAlign),
            LoweredArgs.unit(lineHeight), LoweredArgs.fontStyle(fontStyle), fontWeight ?: FontWeight.Normal,
            LoweredArgs.maxLines(maxLines), LoweredArgs.overflow(overflow), style ?: LocalTextStyle.current,
            LoweredArgs.onTextLayout(onTextLayout),
        )
    }

    /**
     * Same path as renderStyledText with the weight fixed to bold.
     */
    @JvmStatic
    fun renderPrimaryText(
        modifier: Modifier?, text: String, fontSize: Long, color: Long, textAlign: Int, lineHeight: Long, fontStyle: Int,
        maxLines: Int, overflow: Int, style: TextStyle?, onTextLayout: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = renderStyledText(
        modifier, text, fontSize, color, textAlign, lineHeight, fontStyle, FontWeight.Bold, maxLines, overflow, style,
        onTextLayout, composer, changed, defaults,
    )

    /**
     * Same path with the weight fixed to FontWeight.Normal.
     */
    @JvmStatic
    fun renderSecondaryText(
        modifier: Modifier?, text: String, fontSize: Long, color: Long, textAlign: Int, lineHeight: Long, fontStyle: Int,
        maxLines: Int, overflow: Int, style: TextStyle?, onTextLayout: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = renderStyledText(
        modifier, text, fontSize, color, textAlign, lineHeight, fontStyle, FontWeight.Normal, maxLines, overflow, style,
        onTextLayout, composer, changed, defaults,
    )

    /**
     * Shared by every named style. It decodes the four Int codes and fills a null style or
     * modifier with LocalTextStyle.current or Modifier. It then passes nine values to body in this
     * order: align, font style, max lines, overflow, style, colour, modifier, text, callback.
     */
    private fun named(
        textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, style: TextStyle?, composer: Composer,
        color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?,
        body: @Composable (TextAlign, FontStyle, Int, TextOverflow, TextStyle, CompleteColor, Modifier, String, (TextLayoutResult) -> Unit) -> Unit,
    ) = LoweredArgs.run(composer) {
        // The colour passes through unchanged because it already arrives as a CompleteColor.
        body(
            LoweredArgs.align(textAlign), LoweredArgs.fontStyle(fontStyle), LoweredArgs.maxLines(maxLines),
            LoweredArgs.overflow(overflow), style ?: LocalTextStyle.current, color, modifier ?: Modifier, text,
            LoweredArgs.onTextLayout(onTextLayout),
        )
    }

    /**
     * a, s, m and o are the packed align, font style, max lines and overflow codes. Each named
     * entry forwards them to named and calls the composable of its own name.
     */
    @JvmStatic
    fun renderHeadline(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderHeadline(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    @JvmStatic
    fun renderSubtitle(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderSubtitle(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    /**
     * Caption is also the style that renderFootnote and RenderPrimaryText reach.
     */
    @JvmStatic
    fun renderCaption(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderCaption(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    /**
     * Body is the style that AppText and RenderSecondaryText reach.
     */
    @JvmStatic
    fun renderBody(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderBody(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    @JvmStatic
    fun renderOverline(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderOverline(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    @JvmStatic
    fun renderLabelSmall(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderLabelSmall(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    @JvmStatic
    fun renderTitleSmall(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderTitleSmall(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    @JvmStatic
    fun renderTitleLarge(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderTitleLarge(p0, p1, p2, p3, p4, p5, p6, p7, p8) }

    /** The bold 20 sp style, the one of the file no other selector reaches (renderCaptionMedium). */
    @JvmStatic
    fun renderLabel(a: Int, s: Int, m: Int, o: Int, changed: Int, defaults: Int, style: TextStyle?, composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        named(a, s, m, o, style, composer, color, modifier, text, onTextLayout) { p0, p1, p2, p3, p4, p5, p6, p7, p8 -> renderCaptionMedium(p0, p1, p2, p3, p4, p5, p6, p7, p8) }
}
