/*
 * Shows a reviews screen inside an app bar: a full-screen lazy list of reviews, with a title and a
 * summary header drawn over its top. The list is laid out before the title column in the outer
 * composable block, so the title and header paint on top of the list. Scroll state from listState
 * decides whether the summary header is shown. Most callbacks pass straight through to
 * reviewItems, the title click goes to onTitleAction, and onEffect is launched while
 * effectRequested is true.
 */
package app.reviews2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.AppBarState
import app.components.ScreenTitle
import app.model2.FeedbackChoice
import app.model2.ReviewListEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.AppBarContent
import app.ui2.resolveColor

@Composable
fun ReviewsContent(
    reviews: ReviewListEntity,
    appBarState: AppBarState,
    onEffect: () -> Unit,
    effectRequested: State<Boolean>,
    listState: LazyListState,
    enabled: Boolean,
    onListAction: () -> Unit,
    onHelpfulnessVote: (String, FeedbackChoice) -> Unit,
    onItemSelected: (String) -> Unit,
    onItemChanged: (String) -> Unit,
    onItemEvent: (String) -> Unit,
    onTitleAction: () -> Unit,
    productName: String,
) {
    AppBarContent(
        appBarState,
        CompleteColor(ColorToken.titlePrimary, ColorToken.titleSecondary),
        false,
    ) {
        if (effectRequested.value) {
            // Keyed on Unit, this runs onEffect once on entering composition; if effectRequested
            // turns false and then true again, the effect leaves and re-enters composition and
            // runs again.
            LaunchedEffect(Unit) { onEffect() }
        }
        // Starts empty, is kept across recompositions and is handed to reviewItems along with the
        // reviews.
        val itemList = remember { mutableStateOf(emptyList<Any>()) }
        val background = ColorToken.backgroundPrimary
        val backgroundVariant = ColorToken.backgroundSecondary

        // Full-screen background with the review list below the header area.
        Box(
            modifier = Modifier
                .background(resolveColor(CompleteColor(background, backgroundVariant)), RectangleShape)
                .fillMaxSize()
        ) {
            LazyColumn(
                modifier = Modifier.background(resolveColor(CompleteColor(background, backgroundVariant)), RectangleShape),
                state = listState,
                contentPadding = PaddingValues(top = (72 * 3).dp),
            ) {
                reviewItems(
                    reviews,
                    enabled,
                    onListAction,
                    onHelpfulnessVote,
                    itemList,
                    onItemSelected,
                    onItemChanged,
                    onItemEvent,
                )
            }
        }

        // derivedStateOf only notifies readers when the Boolean flips, so scrolling within the
        // first item (index 0 → false) or between later items (index 3 → true) does not recompose
        // the header.
        val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

        // Title on top; the summary header is only shown while the list is not scrolled.
        Box {
            Column {
                ScreenTitle(
                    text = stringResource(2131887057),
                    color = CompleteColor(ColorToken.titlePrimary, ColorToken.titleSecondary),
                    onClick = onTitleAction,
                )
                // The header slides back in when the list returns to its first item and fades
                // while sliding out once it scrolls past it.
                AnimatedVisibility(
                    visible = !isScrolled.value,
                    enter = slideInVertically(),
                    exit = fadeOut() + slideOutVertically(),
                ) {
                    ReviewsSummaryHeader(reviews, productName)
                }
            }
        }
    }
}
