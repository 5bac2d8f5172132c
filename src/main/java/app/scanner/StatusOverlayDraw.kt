/*
 * Paints a scanner overlay after the wrapped content: a translucent dark layer, a rounded scan
 * window cut out of it, a border around the window, and title, subtitle and error text centered
 * horizontally. The border is a sweep gradient rotated by angleState while the status is
 * IdleState, and a plain stroke in titleColor otherwise. Every position is derived from the canvas
 * size. A pass that draws an error also writes layout values into offsetYState and
 * screenSizeState.
 */
package app.scanner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import result.IdleState
import result.Result

/**
 * Holds everything one draw pass needs; status picks the border style, and subtitle and error are
 * drawn only when they are non-null.
 */
class StatusOverlayDraw(
    val status: Result<*>,
    val titleColor: Color,
    val textMeasurer: TextMeasurer,
    val title: String,
    val titleStyle: TextStyle,
    val subtitle: String?,
    val error: String?,
    val angleState: State<Float>,
    val subtitleStyle: TextStyle,
    val errorStyle: TextStyle,
    val errorColor: Color,
    val density: Density,
    val offsetYState: MutableState<Dp>,
    val screenSizeState: MutableState<Dp>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        with(p1) {
            val arcWidth = p1.size.width
            val arcHeight = p1.size.height

            // The window is 90% of the canvas width with a 4:3 aspect, so a 1000px-wide canvas
            // gives a window of 900 by 675.
            val imageWidth = arcWidth * 0.9f
            val imageHeight = imageWidth * 3f / 4f

            p1.drawContent()

            drawRect(color = Color(0x99000000))

            val spacing = 6.dp.toPx()

            // customStartAngle is the window's left x and customSweepAngle is its top y: with a
            // width of 1000 and a height of 2000 these are 50 and 600.
            val customStartAngle = (arcWidth - imageWidth) / 2f
            val customSweepAngle = arcHeight * 0.3f

            if (status is IdleState) {
                // Rotating gradient border around the scan window
                val path = Path()
                // The clip is grown by half the 6dp spacing on every side, so after the window cut
                // only a band of that width outside the window keeps the gradient.
                val halfStroke = spacing / 2
                path.addRoundRect(
                    RoundRect(
                        left = customStartAngle - halfStroke,
                        top = customSweepAngle - halfStroke,
                        right = customStartAngle + imageWidth + halfStroke,
                        bottom = customSweepAngle + imageHeight + halfStroke,
                        cornerRadius = CornerRadius(24.dp.toPx() + halfStroke, 24.dp.toPx() + halfStroke)
                    )
                )
                clipPath(path) {
                    rotate(angleState.value) {
                        drawCircle(
                            brush = Brush.sweepGradient(gradientColors),
                            radius = size.width,
                            blendMode = BlendMode.Src
                        )
                    }
                }
            } else {
                // The stroke is centered on the window edge, so its inner half falls inside the
                // window and is cleared by the cut below, leaving a band outside the edge as in
                // the idle case.
                drawRoundRect(
                    color = titleColor,
                    topLeft = Offset(customStartAngle, customSweepAngle),
                    size = Size(imageWidth, imageHeight),
                    cornerRadius = CornerRadius(24.dp.toPx(), 24.dp.toPx()),
                    style = Stroke(width = spacing),
                    blendMode = BlendMode.Src
                )
            }

            // Cut the scan window out of the dimmed overlay
            drawRoundRect(
                color = Color.Transparent,
                topLeft = Offset(customStartAngle, customSweepAngle),
                size = Size(imageWidth, imageHeight),
                cornerRadius = CornerRadius(24.dp.toPx(), 24.dp.toPx()),
                blendMode = BlendMode.SrcIn
            )

            // Text may be at most the window width minus the horizontal padding, so longer text
            // wraps within the window's span.
            val constraints = Constraints(
                maxWidth = imageWidth.toInt() - Dimens.textHorizontalPadding.toPx().toInt()
            )

            //Title
            val textLayoutResult: TextLayoutResult =
                textMeasurer.measure(title, titleStyle, constraints = constraints)

            // Despite its name, this is the x that centers the text: on a 1000px canvas, a title
            // 400px wide starts at 300.
            val titlePositionY = arcWidth / 2f - textLayoutResult.size.width / 2

            // This is the vertical position: the title sits 90dp above the window top, the
            // subtitle 55dp above it, and the error 10dp below the window bottom.
            val titlePositionX = customSweepAngle - 90.dp.toPx()
            p1.drawText(
                textLayoutResult = textLayoutResult,
                brush = SolidColor(titleColor),
                topLeft = Offset(titlePositionY, titlePositionX)
            )

            //Subtitle
            subtitle?.let {
                val textLayoutResult: TextLayoutResult =
                    textMeasurer.measure(it, subtitleStyle, constraints = constraints)
                val subtitlePositionY = arcWidth / 2f - textLayoutResult.size.width / 2

                p1.drawText(
                    textLayoutResult = textLayoutResult,
                    brush = SolidColor(titleColor),
                    topLeft = Offset(subtitlePositionY, customSweepAngle - 55.dp.toPx())
                )
            }

            //Error
            error?.let {
                val textLayoutResult = textMeasurer.measure(it, errorStyle, constraints = constraints)
                val errorPositionY = arcWidth / 2f - textLayoutResult.size.width / 2

                p1.drawText(
                    textLayoutResult = textLayoutResult,
                    brush = SolidColor(errorColor),
                    topLeft = Offset(
                        errorPositionY,
                        10.dp.toPx() + customSweepAngle + imageHeight
                    )
                )
                // Stores, in dp, a y that is 10dp below the error text's bottom (the window
                // bottom, plus the 10dp gap, the text height and another 10dp). This value and the
                // canvas height below are updated only on passes that draw an error.
                offsetYState.value = with(density) {
                    (20.dp.toPx() + (customSweepAngle + imageHeight + textLayoutResult.size.height)).toDp()
                }
                screenSizeState.value = with(density) { arcHeight.toDp() }
            }
        }
    }
}
