// Stands for androidx.compose.material3.TextKt: a = LocalTextStyle, b = Text(text, ...) lowered, with
// an explicit Composer and the $default mask (bit i set = parameter i left at its default).
// Colours are a Color or its packed Long; text units a TextUnit or its packed Long.
package D0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object Z4_2 {
    @JvmField
    val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        fun set(i: Int) = defaults and (1 shl i) == 0
        // A null text is shown as an empty string here, whereas the library's Text takes a
        // non-null String.
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Text(
                text = text ?: "",
                modifier = if (set(1)) modifier ?: Modifier else Modifier,
                color = if (set(2)) colorOf(color) else Color.Unspecified,
                fontSize = if (set(3)) unitOf(fontSize) else TextUnit.Unspecified,
                fontStyle = if (set(4)) fontStyle as FontStyle? else null,
                fontWeight = if (set(5)) fontWeight else null,
                fontFamily = if (set(6)) fontFamily else null,
                letterSpacing = if (set(7)) unitOf(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (set(8)) textDecoration else null,
                textAlign = if (set(9)) alignOf(textAlign) else null,
                lineHeight = if (set(10)) unitOf(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (set(12)) softWrap else true,
                maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
                minLines = if (set(14)) minLines else 1,
                onTextLayout = if (set(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                style = if (set(16) && style != null) style else LocalTextStyle.current,
            )
        }
        // The changed and changed1 flags are ignored; the body runs with 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun colorOf(v: Any?): Color = when (v) { is Color -> v; is Long -> Color(v.toULong()); else -> Color.Unspecified }

    private fun unitOf(v: Any?): TextUnit = when (v) {
        is TextUnit -> v
        is Long -> when (v and 0xFF00000000L) {
            0x100000000L -> TextUnit(Float.fromBits(v.toInt()), TextUnitType.Sp)
            0x200000000L -> TextUnit(Float.fromBits(v.toInt()), TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
        else -> TextUnit.Unspecified
    }

    private fun alignOf(v: Any?): TextAlign? = when (v) {
        is TextAlign -> v
        is Int -> Q1.k_2(v).takeUnless { it == TextAlign.Unspecified }
        else -> null
    }

    /**
     * Only the ints 1, 2 and 3 map to Clip, Ellipsis and Visible. Any other value falls back to
     * Clip instead of being passed on as a TextOverflow.
     */
    private fun overflowOf(v: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).getOrElse(v - 1) { TextOverflow.Clip }
}
