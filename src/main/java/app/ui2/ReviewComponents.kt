/*
 * Renders one review as a Compose card and also holds small shared logging and font helpers.
 * ReviewCard lays out a header with the rating and formatted date, the optional text rows, a
 * thumbnail strip, and rows for recommendation and verification. It then adds a voting footer. It
 * uses IconLabel for the two detail rows and VoteButtons for the footer. VoteButtons passes the
 * viewer's choice and adjusted counts on to ConsentFeedbackRow, and click callbacks flow through
 * unchanged. The logging helpers share one tag and a "prefix: message" format, and
 * applyFontVariations derives variable-font typefaces through a cached per-thread Paint.
 */
@file:JvmName("ReviewComponents")

package app.ui2

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import app.R
import app.consent.ui.ConsentFeedbackRow
import app.model2.FeedbackChoice
import app.model2.ReviewEntity
import app.reviews2.StateUpdater
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody
import app.ui.text.renderCaption
import app.ui.text.renderLabelSmall
import app.ui.text.renderOverline
import app.ui.text.renderTitleLarge
import androidx.compose.ui.text.font.FontVariation.Settings
import font.PaintCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each nullable field (nickname, title, comment, isRecommended) produces its row only when it is
 * non-null. The thumbnail strip appears only when the list is non-null and non-empty. The
 * verification row is shown in every case.
 */
@Composable
fun ReviewCard(
    review: ReviewEntity,
    feedbackChoice: FeedbackChoice?,
    onAgreeClick: StateUpdater,
    onDisagreeClick: StateUpdater,
    onReportClick: StateUpdater,
    onImageReviewClick: (List<String>?, Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after fillMaxWidth and the vertical padding, so it acts
    // inside that padding. For example, a background passed by the caller is drawn inside the
    // padded area, not behind it.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.cardPadding).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Contenido
        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
            horizontalAlignment = Alignment.Start) {
            //Información del comentario
            Column(modifier = Modifier.padding(horizontal = Dimens.cardPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Row1
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // weight(1f) gives the rating all width the date does not need, which pushes
                    // the date label to the end of the row.
                    RatingWithCount(rating = review.rating.toDouble(),
                        modifier = Modifier.weight(1f))

                    // review.date is read as epoch milliseconds by Date(long). The pattern gives
                    // the day number, the full month name in the device language and a four-digit
                    // year. A new formatter is built on every recomposition.
                    renderLabelSmall(
                        text = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date(review.date)),
                        color = CompleteColor(
                            darkColor = ColorToken.secondaryTextDark,
                            lightColor = ColorToken.secondaryTextLight
                        ))
                }
                // Row2
                review.nickname?.let{
                    renderOverline(
                        text = it,
                        color = CompleteColor(
                            darkColor = ColorToken.secondaryTextDark,
                            lightColor = ColorToken.secondaryTextLight
                        ))
                }
                // Row3
                review.title?.let {
                    renderCaption(
                        text = it,
                        color = CompleteColor(
                            darkColor = ColorToken.primaryTextDark, lightColor = ColorToken.primaryTextLight
                        ))
                }
                // Row4
                review.comment?.let {
                    // Only the comment body gets extra vertical padding, which separates it from
                    // the title above and the images below.
                    renderBody(
                        text = it,
                        color = CompleteColor(
                            darkColor = ColorToken.neutralDark, lightColor = ColorToken.neutralLight
                        ),
                        modifier = Modifier.padding(vertical = Dimens.textPadding))
                }
            }
            // imagenes
            review.thumbsImages?.takeIf { it.isNotEmpty()}?.let { imageList->

                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = Dimens.cardPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                ) {
                    // The callback gets the whole thumbnail list, mapped to strings again on each
                    // tap, plus the position tapped. For example, tapping the third thumbnail
                    // sends index 2 with all URLs, so the viewer can open at that image.
                    itemsIndexed(imageList) { index, image ->
                        ReviewThumbnail(
                            image = image,
                            onClick = {
                                onImageReviewClick(review.thumbsImages?.map { it.toString() }, index)
                            })
                    }
                }
            }

            // Detalles (verificación y recomendación)
            Column(modifier = Modifier.fillMaxWidth().padding(Dimens.cardPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // True shows the recommended icon with the success tint. False shows the
                // not-recommended icon with the neutral tint. Null leaves the row out entirely.
                review.isRecommended?.let { isRecommended ->
                    IconLabel(
                        icon = if (isRecommended) R.drawable.ic_recommended else R.drawable.ic_not_recommended,
                        tint = if (isRecommended) CompleteColor(
                            ColorToken.successDark,
                            ColorToken.successLight
                        ).toColor()
                        else CompleteColor(
                            ColorToken.neutralDark,
                            ColorToken.neutralLight
                        ).toColor(),
                        text = if (isRecommended) stringResource(R.string.text_recommended) else stringResource(
                            R.string.text_not_recommended_message),
                    )
                }
                // Both states use the same verified icon, and only the tint and the string
                // resource change. This means an unverified buyer still sees the badge, just in
                // neutral color.
                IconLabel(
                    icon = R.drawable.ic_baseline_verified_24,
                    tint = if (review.isVerified) CompleteColor(
                        darkColor = ColorToken.successDark,
                        lightColor = ColorToken.successLight
                    ).toColor() else CompleteColor(
                        darkColor = ColorToken.neutralDark,
                        lightColor = ColorToken.neutralLight
                    ).toColor(),
                    text = if (review.isVerified) stringResource(R.string.text_verified_buyer) else stringResource(
                        R.string.text_not_verified_buyer),
                )
            }
        }
        // The divider color fills the full card width behind the footer, while VoteButtons adds
        // its own horizontal padding inside it.
        Column(modifier = Modifier.fillMaxWidth().background(
            color = CompleteColor(
                darkColor = ColorToken.dividerDark, lightColor = ColorToken.dividerLight
            ).toColor(),
            shape = RectangleShape)) {
            // The current user's own vote is added on top of the stored counts
            val helpful: Long = if (feedbackChoice == FeedbackChoice.HELPFULNESS) 1 else 0
            // Example: with 10 stored positive and 3 negative votes and a HELPFULNESS choice, the
            // buttons show 11 and 3. With a null choice they show 10 and 3.
            val noHelpful: Long = if (feedbackChoice == FeedbackChoice.UNHELPFULNESS) 1 else 0
            VoteButtons(
                modifier = Modifier.padding(horizontal = Dimens.cardPadding),
                positive = review.positive + helpful,
                negative = noHelpful + review.negative,
                feedbackChoice = feedbackChoice,
                onAgreeClick = onAgreeClick,
                onDisagreeClick = onDisagreeClick,
                onReportClick = onReportClick
            )
        }
    }
}
/**
 * The icon has no content description, so the text alone carries the meaning for accessibility.
 * The tint only colors the icon, and the text always uses the secondary text color.
 */
@Composable
fun IconLabel(
    @DrawableRes icon: Int,
    tint: Color,
    text: String,
    modifier: Modifier = Modifier
) {
    // As in ReviewCard, the caller's modifier is applied after the full-width and vertical
    // padding, so it sits inside them.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.contentSpacing).then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.padding(end = Dimens.itemSpacing),
            colorFilter = ColorFilter.tint(tint)
        )
        renderTitleLarge(
            text = text,
            color = CompleteColor(
                darkColor = ColorToken.secondaryTextDark,
                lightColor = ColorToken.secondaryTextLight
            )
        )
    }
}
/**
 * Shows the helpfulness question above a FlowRow, which moves the feedback buttons to a new line
 * when they do not fit the width. Using FlowRow needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VoteButtons(
    modifier: Modifier,
    positive: Long,
    negative: Long,
    feedbackChoice: FeedbackChoice?,
    onAgreeClick: StateUpdater,
    onDisagreeClick: StateUpdater,
    onReportClick: StateUpdater
){
    Column(modifier = Modifier.fillMaxWidth()
        .padding(top = Dimens.itemSpacing, bottom = Dimens.cardPadding)
        .then(modifier),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start) {
        renderLabelSmall(
            text = stringResource(R.string.text_helpful_review_question),
            color = CompleteColor(
                darkColor = ColorToken.neutralDark, lightColor = ColorToken.neutralLight
            )
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
            verticalArrangement = Arrangement.Center
        ) {
            // ConsentFeedbackRow returns a function value rather than emitting UI itself. Here it
            // is invoked with the enclosing FlowRow scope as receiver, the composer of this
            // composition and 0, so its content is laid out as FlowRow children.
            ConsentFeedbackRow(
                agreeCount = positive,
                choice = feedbackChoice,
                onAgreeClick = onAgreeClick,
                disagreeCount = negative,
                onDisagreeClick = onDisagreeClick,
                onReportClick = onReportClick
            ).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Each logging helper uses the same fixed tag and only changes the log level. For example,
 * logDebug("Sync", "started") writes "Sync: started" at debug level.
 */
fun logDebug(prefix: String, message: String) {
    Log.d("FirebaseAppDistribution", formatLogMessage(prefix, message))
}

fun logError(prefix: String, message: String) {
    Log.e("FirebaseAppDistribution", formatLogMessage(prefix, message))
}

/**
 * This overload forwards the throwable to Log.e, which appends its stack trace to the message.
 */
fun logError(prefix: String, message: String, throwable: Throwable) {
    Log.e("FirebaseAppDistribution", formatLogMessage(prefix, message), throwable)
}

fun logInfo(prefix: String, message: String) {
    Log.i("FirebaseAppDistribution", formatLogMessage(prefix, message))
}

/**
 * Nothing is trimmed or checked, so an empty prefix yields ": message".
 */
fun formatLogMessage(prefix: String, message: String): String {
    return "$prefix: $message"
}

// Returns the typeface with the given font variation settings applied, using a per-thread Paint
fun applyFontVariations(typeface: Typeface?, variationSettings: Settings, context: Context): Typeface? {
    // A null typeface short-circuits to null, so callers can pass an unresolved font straight
    // through.
    if (typeface == null) {
        return null
    }
    val settings = variationSettings.settings
    // With no variation settings, the original typeface is returned as is and the Paint is never
    // touched.
    if (settings.isEmpty()) {
        return typeface
    }
    // The Paint is reused per thread. The first call on a thread creates one and stores it for
    // later calls on that thread.
    val paint = PaintCache.threadLocalPaint.get() ?: Paint().also { PaintCache.threadLocalPaint.set(it) }
    // Clearing the variation settings first keeps settings left by an earlier call on this thread
    // from carrying over onto the new typeface.
    paint.fontVariationSettings = null
    paint.typeface = typeface
    Density(context)
    // The settings are joined with the default ", " separator, each written by its own toString.
    // Setting them makes the Paint derive a varied typeface from the one just assigned, and that
    // derived typeface is what the next line returns.
    paint.fontVariationSettings = settings.joinToString { it.toString() }
    return paint.typeface
}

/**
 * Verbose-level variant with the same tag and message format.
 */
fun logVerbose(prefix: String, message: String) {
    Log.v("FirebaseAppDistribution", formatLogMessage(prefix, message))
}

/**
 * Warning-level variant with the same tag and message format.
 */
fun logWarning(prefix: String, message: String) {
    Log.w("FirebaseAppDistribution", formatLogMessage(prefix, message))
}
