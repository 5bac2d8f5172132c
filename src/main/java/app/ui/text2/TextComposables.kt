/*
 * Provides a bold 22sp text composable that uses a resolved theme colour, and a mapper from
 * size-profile entities to Record.
 */
package app.ui.text2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.model2.OptimalSizeInfosEntity
import app.theme.CompleteColor
import text2.AlignmentHolder
import app.ui2.ComposeUiHelpers
import scoring.Record

@Composable
fun styledText(
    overflow: TextOverflow,
    maxLines: Int,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
) {
    // 22sp text on a 28sp line height leaves 6sp of extra leading per line.
    val d = 22.sp
    val d2 = 28.sp
    val alignment = AlignmentHolder.fontFamily
    // Weight 700 is the standard bold weight.
    val fontWeight = FontWeight(700)
    // Shadows the color parameter, resolving the theme colour into the colour type TextStyle
    // expects.
    val color = ComposeUiHelpers.resolveTextColor(color)
    val textStyle = TextStyle(
        color = color,
        fontSize = d,
        fontWeight = fontWeight,
        fontFamily = alignment,
        lineHeight = d2,
    )
    Text(
        text,
        modifier,
        overflow = overflow,
        maxLines = maxLines,
        style = textStyle,
    )
}

/**
 * The first Record field is always the string "0". Gender and loosening become enum names, while
 * an absent belly or hip shape stays null.
 */
fun OptimalSizeInfosEntity.toDescriptor(referential: String?): Record {
    return Record(
        "0",
        referential,
        gender.name,
        loosening.name,
        height,
        weight,
        braBand,
        braCup,
        bellyShape?.name,
        hipShape?.name,
        birthYear,
    )
}
