// Stands for foundation's text-size helper for the minimum/maximum lines modifier (internal there): measure(style,
// density, resolver, text, maxLines) lays the text out unconstrained and answers its size packed (width in the high,
// height in the low 32 bits); sampleText = the text measured for one line.
package app.editor

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

object TextSizeMeasurer {
    @JvmField val sampleText: String = "H"

    @JvmStatic
    fun measure(style: TextStyle, density: Density, resolver: FontFamily.Resolver, text: String, maxLines: Int): Long {
        val paragraph = Paragraph(text, style, Constraints(), density, resolver, maxLines = maxLines)
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or (ceil(paragraph.height).toLong() and 0xffffffffL)
    }
}
