/*
 * Exposes model fields under other names through extension properties, and drives the wish-list
 * header, rating summary, texts, rating bar, value rows and seller section labels through an
 * explicit Composer. Each drawing function hands its Compose content to run(composer), so the
 * content draws in the caller's composition. The two string functions, format and stringByName,
 * compute their text inside a composable lambda and invoke it directly with the caller's composer.
 * Their result comes back as a plain String.
 */
package app.action

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.model2.Compositions
import app.model2.ProductEntity
import app.model2.RatingDisplayType
import app.model2.RatingEntity
import app.model2.ReviewInfo
import app.model2.SellerEntity
import app.navigation2.MainTabNavigation
import app.store.hours.ConsentState
import app.store.hours.NextOpeningTime
import app.store.hours.NextOpeningTimeInWeek
import app.store.hours.NextOpeningTimeToday
import app.store.hours.NextOpeningTimeTomorrow
import app.store.hours.OpenUntilClosingTime
import app.ui.text.LoweredArgs.run
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.text.TextComponents
import app.ui.text.renderBody
import app.ui.text.renderHeadline
import app.ui.text.renderSubtitle
import app.ui2.ComposeUiHelpers2
import app.ui2.FormatUtils
import app.ui2.RatingBar
import androidx.compose.ui.platform.LocalContext
import app.ui2.ValueRow
import app.ui2.ViewUtils
import app.ui2.ViewUtils2
import com.lorvavo.kiabi.R

// Joins of ContentLambda's names onto the app's classes.

/** ColorToken(light, dark): the light/dark pair of two colour tokens. */
operator fun ColorToken.invoke(light: Color, dark: Color): CompleteColor = CompleteColor(light, dark)

/** The product's care codes, composition text and composition layers (the certification section's inputs). */
val ProductEntity.certifications: List<String>? get() = careCodes
/**
 * The title is the single composition text, while certificationText is the list of composition
 * layers.
 */
val ProductEntity.certificationTitle: String? get() = composition
val ProductEntity.certificationText: List<Compositions>? get() = compositions

/**
 * count is read from valueRange as a Long, unlike ReviewInfo.count, which is an Int taken from
 * reviewCount.
 */
val RatingEntity.type: RatingDisplayType get() = displayType
val RatingEntity.key: String get() = id
val RatingEntity.score: Double get() = rating
val RatingEntity.count: Long get() = valueRange

/**
 * average is the review info's rate, and count is its number of reviews.
 */
val ReviewInfo.average: Double get() = rate
val ReviewInfo.count: Int get() = reviewCount

/** The seller's details section: its return policy. */
val SellerEntity.details: String? get() = returnPolicy

/** The empty wish list's header: the message and a "search" link running [onClickSearch]. */
fun ViewUtils.navigationHeader(onClickSearch: MainTabNavigation, composer: Composer, changed: Int) = run(composer) {
    // The message uses the primary text light/dark pair, and the link below uses the accent pair
    // so it stands out from the message.
    val primary = CompleteColor(CompleteColor.primaryTextLight, CompleteColor.primaryTextDark)
    // The column fills the width with the horizontal padding on both sides and centres its
    // children, so the message and the link line up in the middle.
    Column(Modifier.fillMaxWidth().padding(app.theme.Dimens.horizontalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        renderBody(color = primary, text = stringResource(R.string.wishlist_empty))
        // The button's click runs onClickSearch, passed on as the onClick action.
        TextButton(onClick = onClickSearch) {
            renderBody(color = CompleteColor(CompleteColor.accentLight, CompleteColor.accentDark), text = stringResource(R.string.tab_search))
        }
    }
}

/** The boxed rating summary (showScoreRow), lowered. */
fun ViewUtils2.ratingSummary(
    score: Double, modifier: Modifier, votes: Int?, label: String?, subtitle: String?, caption: String?, detail: String?,
    composer: Composer, changed: Int,
) = run(composer) { showScoreRow(score, modifier, votes, label, subtitle, caption, detail) }

/** The store's opening status for now as one line of text (the texts of ScheduleScreens.renderStatusLabel). */
fun FormatUtils.format(state: ConsentState, composer: Composer): String {
    // The branches sit in a composable lambda because stringResource can only be read during
    // composition. The today, tomorrow and in-week cases come before NextOpeningTime, so that
    // branch only takes what the first four leave, and any other state gives the closed text.
    // Times use the locale's short time style; the in-week case uses "EEEE HH:mm", a full day name
    // and 24-hour time, for example "Tuesday 09:00" in English.
    val body: @Composable () -> String = {
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        when (state) {
            is OpenUntilClosingTime -> stringResource(app.R.string.store_status_open_until, state.time.format(time))
            is NextOpeningTimeToday -> stringResource(app.R.string.store_status_opens_today, state.time.format(time))
            is NextOpeningTimeTomorrow -> stringResource(app.R.string.store_status_opens_tomorrow, state.time.format(time))
            is NextOpeningTimeInWeek -> stringResource(app.R.string.store_status_opens_on, state.time.format(DateTimeFormatter.ofPattern("EEEE HH:mm")))
            is NextOpeningTime -> stringResource(
                app.R.string.store_status_opens_on, state.time.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)),
            )
            else -> stringResource(app.R.string.store_status_closed)
        }
    }
    // The lambda runs at once with the caller's composer and 0 as its changed value, so the string
    // is resolved in the caller's composition and returned directly.
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> String).invoke(composer, 0)
}

/** The app's string named [name] (formatted with [args]), null when the app has none. */
fun ComposeUiHelpers2.Companion.stringByName(name: String, args: Array<String>, composer: Composer): String? {
    // The string is found by name at run time. getIdentifier answers 0 when the app has no string
    // resource of that name, which gives null. args fill the format placeholders in order, so with
    // one argument the first placeholder gets it.
    val body: @Composable () -> String? = {
        val context = LocalContext.current
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        if (id == 0) null else context.getString(id, *args)
    }
    // As in format, the lambda is invoked with the caller's composer so LocalContext resolves from
    // that composition.
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> String?).invoke(composer, 0)
}

/** The type-scale texts, lowered (see app.ui.text.TextComponents), under the names ContentLambda calls. */
object ContentTexts {
    /**
     * The headline is drawn from color, modifier and text only, with a plain Modifier when none is
     * given.
     */
    @JvmStatic
    fun headlineText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                     composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        run(composer) { renderHeadline(color = color, modifier = modifier ?: Modifier, text = text) }

    /**
     * Every argument goes unchanged to TextComponents.subtitle.
     */
    @JvmStatic
    fun subtitleText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                     composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        TextComponents.subtitle(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * Caption text is drawn by TextComponents.label, with every argument passed through.
     */
    @JvmStatic
    fun captionText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                    composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        TextComponents.label(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * Every argument goes unchanged to TextComponents.titleText.
     */
    @JvmStatic
    fun titleText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                  composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        TextComponents.titleText(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)

    /**
     * Every argument goes unchanged to TextComponents.bodyText.
     */
    @JvmStatic
    fun bodyText(textAlign: Int, fontStyle: Int, maxLines: Int, overflow: Int, changed: Int, default: Int, style: TextStyle?,
                 composer: Composer, color: CompleteColor, modifier: Modifier?, text: String, onTextLayout: Function1<*, *>?) =
        TextComponents.bodyText(textAlign, fontStyle, maxLines, overflow, changed, default, style, composer, color, modifier, text, onTextLayout)
}

/** The star rating bar (app.ui2.RatingBar), lowered. */
object RatingBars {
    /**
     * The bar is drawn in the given composer with a plain Modifier when none is passed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ratingBar(
        modifier: Modifier?, size: Int, rating: Double, spacing: Int, icon: ImageVector, emptyColor: Color, filledColor: Color,
        isEditable: Boolean, onRatingChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        // Each new value the bar reports goes to onRatingChange, cast to a Double callback. When
        // that callback is null, the value is dropped and the bar still draws.
        RatingBar(modifier ?: Modifier, size, rating, icon, emptyColor, filledColor, isEditable) { value: Double ->
            (onRatingChange as ((Double) -> Unit)?)?.invoke(value)
        }
    }
}

/** One value row of the review statistics (app.ui2.ValueRow), lowered. */
object ValueRows {
    /**
     * name, value, the colour as a Long and modifier pass straight to ValueRow inside the caller's
     * composer.
     */
    @JvmStatic
    fun valueRow(name: String, value: Double, color: Long, modifier: Modifier, composer: Composer, changed: Int) =
        run(composer) { ValueRow(name, value, color, modifier) }
}

/** A section's label on the seller screen (a section title: the headline in the section-title colours), lowered. */
object SellerSections {
    /**
     * Draws a section title in the seller screen's composition.
     */
    @JvmStatic
    fun sectionLabel(title: String, composer: Composer, changed: Int) = run(composer) {
        // The headline takes the section-title colour pair and is padded by sectionSpacing on the
        // sides and itemSpacing above and below.
        renderHeadline(
            color = CompleteColor(ColorToken.sectionTitle, ColorToken.sectionTitleVariant),
            modifier = Modifier.padding(horizontal = app.theme.Dimens.sectionSpacing, vertical = app.theme.Dimens.itemSpacing),
            text = title,
        )
    }
}
