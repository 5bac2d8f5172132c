// Stands for androidx.compose.ui.text.font.FontFamily.Resolver (m_2, and o as the resolver implementation is cast);
// b(family, weight, style, synthesis) = resolve with the style and synthesis as their packed ints (synthesis:
// 0 none, 1 weight, 2 style, any other value all).
package J1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias m_2 = FontFamily.Resolver
typealias o = FontFamily.Resolver

fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), when (synthesis) {
        0 -> FontSynthesis.None
        1 -> FontSynthesis.Weight
        2 -> FontSynthesis.Style
        else -> FontSynthesis.All
    })
