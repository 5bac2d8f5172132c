/*
 * Renders text through a set of fixed type presets that all end in one Material 3 Text call. Each
 * preset picks a font size and line height and resolves a CompleteColor through
 * ComposeUiHelpers.resolveTextColor. It then hands off to renderPrimaryText for bold or
 * renderSecondaryText for normal weight, and both of those forward to renderStyledText. Every
 * preset has the same parameter shape, with defaults that set no line limit, clip overflow and
 * take the base style from LocalTextStyle where the preset is called. A small helper at the end
 * turns a right-angle rotation in degrees into a count of quarter turns.
 */
package app.ui.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme.CompleteColor
import app.ui2.ComposeUiHelpers
import androidx.compose.ui.unit.sp

/**
 * Forwards every argument straight to Text with no defaults of its own, so callers must supply all
 * twelve. The explicit size, weight, font style and line height override the matching fields of
 * style. As a result, style only contributes fields these leave unset, such as font family or
 * letter spacing, and its alignment when textAlignId is TextAlign.Unspecified.
 */
@Composable
public fun renderStyledText(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit,
    color: Color,
    textAlignId: TextAlign,
    lineHeight: TextUnit,
    fontStyleId: FontStyle,
    fontWeight: FontWeight,
    maxLines: Int,
    overflow: TextOverflow,
    style: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyleId,
        fontWeight = fontWeight,
        textAlign = textAlignId,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Fixes the weight at FontWeight.Bold and passes everything else through unchanged. A weight set
 * inside style is therefore always overridden on this path.
 */
@Composable
public fun renderPrimaryText(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit,
    color: Color,
    textAlignId: TextAlign,
    lineHeight: TextUnit,
    fontStyleId: FontStyle,
    maxLines: Int,
    overflow: TextOverflow,
    style: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    // The caller's onTextLayout is handed down untouched, so it receives the layout result of the
    // single Text that renderStyledText emits.
    renderStyledText(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        color = color,
        textAlignId = textAlignId,
        lineHeight = lineHeight,
        fontStyleId = fontStyleId,
        fontWeight = FontWeight.Bold,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Identical to renderPrimaryText except for FontWeight.Normal, so the two paths differ only in
 * weight.
 */
@Composable
public fun renderSecondaryText(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit,
    color: Color,
    textAlignId: TextAlign,
    lineHeight: TextUnit,
    fontStyleId: FontStyle,
    maxLines: Int,
    overflow: TextOverflow,
    style: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    renderStyledText(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        color = color,
        textAlignId = textAlignId,
        lineHeight = lineHeight,
        fontStyleId = fontStyleId,
        fontWeight = FontWeight.Normal,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Bold text at 18sp on a 26sp line. This is the one preset whose modifier has no default and must
 * always be passed. With maxLines at Int.MAX_VALUE the line count is unlimited, so Clip only takes
 * effect when the layout bounds are too small for the text.
 */
@Composable
internal fun renderHeadline(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    // The color always comes from resolveTextColor on color, and style cannot change it
    // because this explicit value takes precedence.
    renderPrimaryText(
        modifier = modifier,
        text = text,
        fontSize = 18.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 26.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Normal-weight counterpart of renderHeadline, with the same 18sp size and 26sp line height.
 */
@Composable
internal fun renderSubtitle(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    // The color is resolved on every recomposition of this preset, so a change in whatever
    // resolveTextColor reads shows up on the next pass.
    renderSecondaryText(
        modifier = modifier,
        text = text,
        fontSize = 18.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 26.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Bold text at 16sp on a 24sp line, sharing its size and line height with renderBody.
 */
@Composable
internal fun renderCaption(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    // Passing lineHeight explicitly keeps the 24sp line spacing even if style carries a different
    // lineHeight.
    renderPrimaryText(
        modifier = modifier,
        text = text,
        fontSize = 16.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 24.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Normal-weight counterpart of renderCaption at 16sp on a 24sp line.
 */
@Composable
internal fun renderBody(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    renderSecondaryText(
        modifier = modifier,
        text = text,
        fontSize = 16.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 24.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Bold text at 14sp on a 20sp line, paired by size and line height with renderLabelSmall.
 */
@Composable
internal fun renderOverline(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    // Line height is 6sp above the font size here. For comparison, the 16sp and 18sp presets use
    // 8sp and the 20sp preset uses 10sp.
    renderPrimaryText(
        modifier = modifier,
        text = text,
        fontSize = 14.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 20.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Normal-weight text at 14sp on a 20sp line, with the same metrics as renderOverline.
 */
@Composable
internal fun renderLabelSmall(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    renderSecondaryText(
        modifier = modifier,
        text = text,
        fontSize = 14.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 20.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Bold text at 20sp on a 30sp line. This is the largest size defined here and the only size with
 * no normal-weight preset.
 */
@Composable
internal fun renderCaptionMedium(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    renderPrimaryText(
        modifier = modifier,
        text = text,
        fontSize = 20.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 30.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Bold text at 12sp on an 18sp line, the smallest size defined here. It shares both values with
 * renderTitleLarge, which differs from it only in weight.
 */
@Composable
internal fun renderTitleSmall(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    renderPrimaryText(
        modifier = modifier,
        text = text,
        fontSize = 12.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 18.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Normal-weight text at 12sp on an 18sp line, the same metrics as renderTitleSmall.
 */
@Composable
internal fun renderTitleLarge(
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyleId: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: CompleteColor,
    modifier: Modifier = Modifier,
    text: String,
    onTextLayout: (TextLayoutResult) -> Unit = { _ -> }
) {
    // Size and line height are fixed here, so changing the 12sp value for this preset alone means
    // editing only this call. renderTitleSmall keeps its own literals.
    renderSecondaryText(
        modifier = modifier,
        text = text,
        fontSize = 12.sp,
        color = ComposeUiHelpers.resolveTextColor(color),
        textAlignId = textAlign,
        lineHeight = 18.sp,
        fontStyleId = fontStyleId,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Accepts only the four exact right angles. Any other input throws IllegalArgumentException with
 * the value in the message and is not wrapped into range. That includes 360, negative angles such
 * as -90, and values in between such as 45.
 */
fun rotationToQuarterTurns(rotationDegrees: Int): Int = when (rotationDegrees) {
    // For the accepted cases the result equals the degrees divided by 90: 90 gives 1, 180 gives 2
    // and 270 gives 3.
    0 -> 0
    90 -> 1
    180 -> 2
    270 -> 3
    else -> throw IllegalArgumentException("Invalid rotation: $rotationDegrees")
}
