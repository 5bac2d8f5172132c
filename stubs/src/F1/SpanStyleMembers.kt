// Members of androidx.compose.ui.text.TextStyle / SpanStyle / FontStyle / FontSynthesis called under their R8 names:
// TextStyle.a = toSpanStyle(); SpanStyle.c = fontWeight, d = fontStyle, e = fontSynthesis, f = fontFamily;
// FontStyle.a = its value; FontSynthesis.a = its packed value (0 none, 1 weight, 2 style, 65535 all).
package F1

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

val TextStyle.a: SpanStyle get() = toSpanStyle()
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = when (this) {
    FontSynthesis.None -> 0
    FontSynthesis.Weight -> 1
    FontSynthesis.Style -> 2
    else -> 65535
}
