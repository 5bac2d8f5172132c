/*
 * Renders a rating summary in Compose and holds two non-UI helpers, a sampled bitmap loader and a
 * typeface adjuster. showScoreRow draws a title with an optional vote count, a four-segment track
 * with a circular marker placed by score on a 0-to-5 scale, and three equal-width captions. The
 * marker position depends on the track width, which is only known after layout and is fed back
 * through remembered state. loadSampledBitmap opens the URI twice, once to read dimensions and
 * once to decode at a reduced scale. applyFontVariation returns the input unchanged unless its
 * flags and the default font's weight and style call for a new Typeface.
 */
package app.ui2

import app.R

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.media.ImageSize
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.ThemeShape
import app.ui.text.renderBody
import app.ui.text.renderLabelSmall
import app.ui.text.renderTitle
import components.ColorResolver
import font.BoldThreshold
import font.ColorFilterProvider
import font.compareWeight
import font.FontWeight
import androidx.compose.ui.text.font.Font
import java.io.IOException

object ViewUtils2 {

    @Composable
    fun showScoreRow(
        score: Double,
        modifier: Modifier,
        votes: Int?,
        label: String?,
        subtitle: String?,
        caption: String?,
        detail: String?
    ) {
        val density = LocalDensity.current
        // Starts at 0 and is set by onSizeChanged on the track below. That change triggers
        // recomposition, so the first frame draws the marker at offset 0.
        val barWidth = remember { mutableIntStateOf(0) }
        val markerSize = 15.dp
        val markerSizePx = with(density) { markerSize.toPx() }
        // Marker position along the bar, clamped to [0, bar width]
        var clampedX = barWidth.intValue * score / 5 - markerSizePx / 2f
        if (clampedX < 0) clampedX = 0.0
        val maxX = barWidth.intValue.toDouble()
        // Example: a 400 px track, score 3.5 and a 30 px marker give 280 - 15 = 265 px, converted
        // to whole pixels and then to dp for the offset. Scores above 5 are held at the full track
        // width.
        val markerOffset = with(density) { (if (clampedX > maxX) maxX else clampedX).toInt().toDp() }
        Column(modifier = Modifier.fillMaxWidth().then(modifier)) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                if (label != null) {
                    renderTitle(
                        textColor = CompleteColor(
                            ColorToken.primaryText,
                            ColorToken.primaryTextDark
                        ),
                        text = TextFormatter.format(label)
                    )
                }
                // The count goes through a string resource with the number as argument and is
                // shown in parentheses beside the title. With a null label it appears alone.
                if (votes != null) {
                    val voteLabel = FormatUtils.getStringResourceWithArgs(
                        R.string.vote_count,
                        votes
                    )
                    val voteLabelWithParentheses = "($voteLabel)"
                    renderLabelSmall(
                        color = CompleteColor(ColorToken.tertiaryText, ColorToken.tertiaryTextDark),
                        text = voteLabelWithParentheses
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // CenterStart centers the marker vertically over the 4 dp track and aligns it to the
            // start, so the offset is measured from the track's start.
            Box(contentAlignment = Alignment.CenterStart) {
                Row(
                    modifier = Modifier.onSizeChanged { barWidth.intValue = it.width },
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                ) {
                    // Draws four equal-weight segments separated by itemSpacing. The measured
                    // width includes those gaps, so the marker scale runs over the whole row
                    // rather than over the segments alone.
                    repeat(4) {
                        Spacer(
                            modifier = Modifier
                                .height(4.dp)
                                .weight(1f)
                                .background(
                                    ColorResolver.resolve(CompleteColor(ColorToken.track, ColorToken.trackDark)),
                                    RoundedCornerShape(ThemeShape.cornerRadius)
                                )
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .offset(x = markerOffset)
                        .background(Color.White, CircleShape)
                        .size(markerSize)
                        .border(
                            2.dp,
                            ColorResolver.resolve(CompleteColor(ColorToken.track, ColorToken.trackDark)),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // padding comes before background, so in the 10 dp box only the inner 6 dp is
                    // filled, giving a marker-colored dot inside the white ring.
                    Spacer(
                        modifier = Modifier
                            .size(10.dp)
                            .padding(2.dp)
                            .background(
                                ColorResolver.resolve(CompleteColor(ColorToken.marker, ColorToken.markerDark)),
                                CircleShape
                            )
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .height(Dimens.itemSpacing)
            )

            Row {
                // Each of the three texts takes weight 1f, so the row splits into equal thirds
                // aligned start, center and end. Null strings become empty, so a missing value
                // still keeps its third. The order is subtitle, detail, caption.
                renderBody(
                    textAlign = TextAlign.Start,
                    color = CompleteColor(
                        ColorToken.secondaryText,
                        ColorToken.secondaryTextDark
                    ),
                    modifier = Modifier.weight(1f),
                    text = TextFormatter.format(subtitle.orEmpty())
                )

                renderBody(
                    textAlign = TextAlign.Center,
                    color = CompleteColor(
                        ColorToken.secondaryText,
                        ColorToken.secondaryTextDark
                    ),
                    modifier = Modifier.weight(1f),
                    text = TextFormatter.format(detail.orEmpty())
                )

                renderBody(
                    textAlign = TextAlign.End,
                    color = CompleteColor(
                        ColorToken.secondaryText,
                        ColorToken.secondaryTextDark
                    ),
                    modifier = Modifier.weight(1f),
                    text = TextFormatter.format(caption.orEmpty())
                )
            }
        }
    }

    @Throws(IOException::class)
    fun loadSampledBitmap(resolver: ContentResolver, uri: Uri): Bitmap? {

        // 1. Read metadata only
        val width: Int
        val height: Int
        val size: ImageSize

        // inJustDecodeBounds makes decodeStream fill outWidth and outHeight without allocating
        // pixels. The stream is consumed and closed here, which is why a second one is opened for
        // the real decode; that decode's null result on undecodable data is returned as is.
        resolver.openInputStream(uri).use { input ->
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(input, null, opts)
            width = opts.outWidth
            height = opts.outHeight
            size = ImageSize(width, height)
        }

        logDebug(
            "ImageUtils",
            "Read screenshot image size: $size"
        )

        // 2. Compute inSampleSize
        val decodeOpts = BitmapFactory.Options().apply {
            inSampleSize = 1
            if (height > -1 || width > 600) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                // Factors stay powers of two. Width 4000 and height 3000 give halfWidth 2000, and
                // 2000 / 1 and 2000 / 2 both pass the 600 check, while 2000 / 4 = 500 does not.
                // That ends at 4, giving a 1000 x 750 bitmap. Width 1000 keeps a factor of 1.
                while ((halfHeight / inSampleSize) >= -1 &&
                    (halfWidth / inSampleSize) >= 600
                ) {
                    inSampleSize *= 2
                }
            }
        }

        // 3. Decode using the same ContentResolver
        return resolver.openInputStream(uri).use { input ->
            BitmapFactory.decodeStream(input, null, decodeOpts)
        }
    }

    // Bit 1 of settings allows weight synthesis, bit 2 allows style synthesis
    fun applyFontVariation(
        settings: Int,
        typeface: Any?,
        defaultFont: Font?,
        desiredWeight: FontWeight,
        desiredItalic: Int
    ): Any? {
        // Anything that is not a Typeface, including null, is returned untouched.
        if (typeface !is Typeface) {
            return typeface
        }
        // Weight changes only when flag 1 is set, the weights differ, compareWeight places the
        // desired weight at or above BoldThreshold, and the default font's numeric weight is below
        // BoldThreshold's. defaultFont must be non-null whenever flag 1 or 2 is set, since it is
        // dereferenced with !!.
        var shouldChangeWeight = (settings and 1) != 0 && defaultFont!!.weight != desiredWeight &&
                desiredWeight.compareWeight(FontWeight.BoldThreshold) >= 0 &&
                defaultFont.weight.weight < FontWeight.BoldThreshold.weight
        // Style changes when flag 2 is set and styleEquals reports that the desired style differs
        // from the default font's.
        var shouldChangeStyle =
            (settings and 2) != 0 && !ColorFilterProvider.styleEquals(desiredItalic, defaultFont!!.style)
        if (!shouldChangeStyle && !shouldChangeWeight) {
            return typeface
        }
        val desiredWeightInt: Int = desiredWeight.weight
        // Each attribute not being changed falls back to the default font's own value, so with
        // only the style differing the weight stays at the default font's weight.
        val resultWeight =
            if (shouldChangeWeight) desiredWeightInt else defaultFont!!.weight.weight
        val resultItalic =
            if (shouldChangeStyle) ColorFilterProvider.styleEquals(
                desiredItalic,
                1
            ) else ColorFilterProvider.styleEquals(
                defaultFont!!.style,
                1
            )
        // The italic flag is true when the chosen style matches 1 under styleEquals. This
        // three-argument Typeface.create needs API 28.
        return Typeface.create(typeface as Typeface, resultWeight, resultItalic)
    }
}
