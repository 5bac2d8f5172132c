/*
 * Declares an abstract class whose subclasses must supply item comparison, move and owner change
 * callbacks, plus a companion with two standalone functions. RatingQuestions draws three rating
 * rows (quality, comfort, style). Each row shows the current choice and opens a picker dialog when
 * tapped. The caller keeps the three selected indices, receives changes through the three
 * handlers, and is told through onCanGoNextChanged whether all three are set. parseProtocol maps
 * protocol identifier strings to OkHttp Protocol values.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.R
import addreview.AnswerUpdateHandler
import app.diff.DiffEntity
import app.diff.DiffItem
import app.diff.DiffPayload
import app.store.detail.StoreListContent
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody
import app.ui.text.renderCaption
import app.ui.text.renderLabel
import okhttp3.Protocol
import java.io.IOException

/**
 * Rating dialogs and question composables.
 */
abstract class RatingDialogs {

    /**
     * RatingDialogs itself never calls these abstract members, so each concrete subclass decides
     * what they do.
     */
    abstract fun areItemsTheSame(entity: DiffEntity, first: DiffPayload, second: DiffPayload): Boolean

    abstract fun areItemsEqual(entity: DiffEntity, first: DiffItem, second: DiffItem): Boolean

    abstract fun areContentsTheSame(entity: DiffEntity, first: Any, second: Any): Boolean

    abstract fun onItemMoved(first: DiffItem, second: DiffItem)

    abstract fun onItemOwnerChanged(item: DiffItem, myOwner: Thread)

    /**
     * Companion members are called on the class name and need no subclass instance.
     */
    companion object {

        // Holds no rating state of its own. The three Int? arguments are list indices owned by the
        // caller, and a picker reports a new choice only through the matching handler.
        @Composable
        fun RatingQuestions(
            ratingQuality: Int?,
            ratingComfort: Int?,
            ratingStyle: Int?,
            setRatingQuality: AnswerUpdateHandler,
            setRatingComfort: AnswerUpdateHandler,
            setRatingStyle: AnswerUpdateHandler,
            onCanGoNextChanged: (Boolean) -> Unit,
        ) {
            // Keyed on all three ratings, so it runs on first composition and again whenever any
            // of them changes. For example, (2, null, 0) reports false and (2, 4, 0) reports true.
            LaunchedEffect(ratingQuality, ratingComfort, ratingStyle) {
                onCanGoNextChanged(ratingQuality != null && ratingComfort != null && ratingStyle != null)
            }

            // Colour for the right-hand text of each row, whether it shows the chosen option or
            // the "choose" prompt.
            val accent = CompleteColor(ColorToken.accentTextLight, ColorToken.accentTextDark)

            Column(verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)) {
                Column {
                    renderCaption(
                        color = CompleteColor(ColorToken.primaryTextLight, ColorToken.primaryTextDark),
                        text = stringResource(R.string.label_your_rating),
                    )
                    // The context is captured once, and the three unkeyed remember blocks read
                    // their strings only on first composition, not on later recompositions.
                    val ctx = LocalContext.current
                    // List order fixes what each index means: a rating of 0 is the first string
                    // here and 4 is the last.
                    val qualityOptions = remember {
                        listOf(
                            ctx.getString(R.string.quality_amazing),
                            ctx.getString(R.string.quality_very_good),
                            ctx.getString(R.string.quality_good),
                            ctx.getString(R.string.quality_acceptable),
                            ctx.getString(R.string.quality_bad),
                        )
                    }
                    val comfortOptions = remember {
                        listOf(
                            ctx.getString(R.string.quality_fine_flows),
                            ctx.getString(R.string.quality_enjoyable),
                            ctx.getString(R.string.quality_comfortable),
                            ctx.getString(R.string.quality_rough),
                            ctx.getString(R.string.quality_annoying),
                        )
                    }
                    val styleOptions = remember {
                        listOf(
                            ctx.getString(R.string.quality_extraordinary),
                            ctx.getString(R.string.quality_unusually),
                            ctx.getString(R.string.quality_different),
                            ctx.getString(R.string.quality_normalish),
                            ctx.getString(R.string.quality_hideous),
                        )
                    }

                    // Three remembered flags, one per dialog, all starting false so no picker
                    // shows at first. Nesting with also only gives each flag a name in scope.
                    remember { mutableStateOf(false) }.also { dialogQuality ->
                        remember { mutableStateOf(false) }.also { dialogComfort ->
                            remember { mutableStateOf(false) }.also { dialogStyle ->
                                Spacer(modifier = Modifier.height(Dimens.spacerHeight))

                                // Tapping anywhere in the row sets the flag, and the dialog joins
                                // the composition on the next recomposition.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = Dimens.verticalPadding)
                                        .clickable { dialogQuality.value = true },
                                ) {
                                    renderBody(
                                        color = CompleteColor(ColorToken.primaryTextLight, ColorToken.primaryTextDark),
                                        text = stringResource(R.string.heading_quality),
                                    )
                                    // getOrNull makes an out-of-range index such as 7 or -1 fall
                                    // back to the "choose" text, the same as null.
                                    val qualityText = ratingQuality?.let { qualityOptions.getOrNull(it) }
                                        ?: stringResource(R.string.choose)
                                    renderLabel(
                                        title = qualityText,
                                        color = accent,
                                    )
                                    // The dialog stays in the composition only while the flag is
                                    // true, and dismissing it clears the flag.
                                    if (dialogQuality.value) {
                                        Dialog(onDismissRequest = { dialogQuality.value = false }) {
                                            // The picker receives the option list, the current
                                            // index, the update handler and the flag's
                                            // MutableState itself.
                                            StoreListContent(
                                                items = qualityOptions,
                                                selectedItem = ratingQuality,
                                                setTheItem = setRatingQuality,
                                                showTheDialog = dialogQuality,
                                            )
                                        }
                                    }
                                }

                                // Same pattern as the quality row, using the comfort flag, options
                                // and handler.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = Dimens.verticalPadding)
                                        .clickable { dialogComfort.value = true },
                                ) {
                                    renderBody(
                                        color = CompleteColor(ColorToken.primaryTextLight, ColorToken.primaryTextDark),
                                        text = stringResource(R.string.heading_comfort),
                                    )
                                    // Like the quality text, a null or out-of-range comfort index
                                    // shows the "choose" prompt.
                                    val comfortText = ratingComfort?.let { comfortOptions.getOrNull(it) }
                                        ?: stringResource(R.string.choose)
                                    renderLabel(
                                        title = comfortText,
                                        color = accent,
                                    )
                                    if (dialogComfort.value) {
                                        Dialog(onDismissRequest = { dialogComfort.value = false }) {
                                            // The comfort flag's state is passed along with the
                                            // list, current index and handler.
                                            StoreListContent(
                                                items = comfortOptions,
                                                selectedItem = ratingComfort,
                                                setTheItem = setRatingComfort,
                                                showTheDialog = dialogComfort,
                                            )
                                        }
                                    }
                                }

                                // Same pattern again for the style question, with its own flag,
                                // options and handler.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = Dimens.verticalPadding)
                                        .clickable { dialogStyle.value = true },
                                ) {
                                    renderBody(
                                        color = CompleteColor(ColorToken.primaryTextLight, ColorToken.primaryTextDark),
                                        text = stringResource(R.string.heading_style),
                                    )
                                    // A style index outside 0..4, or null, shows the "choose"
                                    // prompt.
                                    val styleText = ratingStyle?.let { styleOptions.getOrNull(it) }
                                        ?: stringResource(R.string.choose)
                                    renderLabel(
                                        title = styleText,
                                        color = accent,
                                    )
                                    if (dialogStyle.value) {
                                        Dialog(onDismissRequest = { dialogStyle.value = false }) {
                                            // The style flag's state is passed along with the
                                            // list, current index and handler.
                                            StoreListContent(
                                                items = styleOptions,
                                                selectedItem = ratingStyle,
                                                setTheItem = setRatingStyle,
                                                showTheDialog = dialogStyle,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Matching is exact and case-sensitive, so "h2" gives HTTP_2 while "H2" or "http/1.1 "
        // with a trailing space throws.
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            // Any identifier not listed here raises IOException carrying the rejected text rather
            // than returning a default protocol.
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }
    }
}
