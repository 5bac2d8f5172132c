/*
 * Holds Compose screens and Android focus-geometry helpers. RatingSizeContent shows a five-option
 * picker in a dialog and reports through onCanGoNextChanged whether a size is set; RatingSizeStep
 * only forwards to it. DeepLinkScreen waits for the home load's media downloads, then passes the
 * blocks' media URLs to StoryCarousel. On resume, StoryCarousel maps those URLs to cached files
 * and shows them in a vertical pager, and a tap on a page opens that block's call to action, while
 * the process-wide startPage keeps the page across stops. The Rect functions compare a source with
 * candidates for a focus move in one of the four View.FOCUS directions, and each throws
 * IllegalArgumentException for any other direction.
 */
package app.ui2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import activity.main.coroutines.MainScaffoldController
import app.deeplink.DeepLinkDestination
import app.deeplink2.resolveWebLink
import app.home.HomeViewModel
import app.model2.HomePageEntity
import app.model2.HomepageContent
import app.model2.HomepageImageContent
import app.model2.HomepageVideoContent
import result.Result
import app.catalog.trackingsClearAction
import app.shopping.TrackingViewModel
import app.ui.main.IndicatorOrientation
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.CompleteColor
import app.ui.text.BodyText
import app.ui.text.SubtitleText as HighlightText
import app.ui.text.TitleText
import app.theme.Dimens
import java.io.File
import kotlin.math.abs
import kotlin.math.max

/** Page the story carousel opens at. */
@JvmField
var startPage: Int = 0

@Composable
internal fun RatingSizeContent(
    ratingSize: Int?,
    setRatingSize: (Int) -> Unit,
    onCanGoNextChanged: (Boolean) -> Unit
) {
    // going on is only possible once a size has been picked
    LaunchedEffect(ratingSize) {
        // Keyed on ratingSize, so it runs on first composition and again after each change,
        // reporting true for any non-null value, including an index outside the five options.
        onCanGoNextChanged(ratingSize != null)
    }
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingXl)) {
        Column {
            TitleText(
                text = stringResource(2131886993),
                color = CompleteColor(AppColors.textPrimary, AppColors.textPrimaryDark)
            )
            val context = LocalContext.current
            // Read once through the context captured at first composition, since remember has no
            // keys; each option's list position is the value handed to setRatingSize, so the third
            // row sets 2.
            val options = remember {
                listOf(
                    context.getString(2131887004),
                    context.getString(2131887005),
                    context.getString(2131887006),
                    context.getString(2131887007),
                    context.getString(2131887008)
                )
            }
            // Held with remember rather than saved state, so the dialog comes back closed if this
            // composition is recreated; only a row tap or dismissal sets it false.
            val showDialog = remember { mutableStateOf(false) }
            Spacer(modifier = Modifier.height(Dimens.spacingM))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.spacingL)
                    .clickable { showDialog.value = true }
            ) {
                BodyText(
                    text = stringResource(2131887003),
                    color = CompleteColor(AppColors.textPrimary, AppColors.textPrimaryDark)
                )
                // An index outside 0..4 makes getOrNull return null, so the label falls back to
                // the placeholder string exactly as for an unset size; for example 7 shows the
                // placeholder.
                val selected = ratingSize?.let { options.getOrNull(it) }
                HighlightText(
                    text = selected ?: stringResource(2131887015),
                    color = CompleteColor(AppColors.textAccent, AppColors.textAccentDark)
                )
                if (showDialog.value) {
                    Dialog(onDismissRequest = { showDialog.value = false }) {
                        Column {
                            options.forEachIndexed { index, option ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The caller owns ratingSize, so the label and
                                            // highlight change only once it recomposes this with
                                            // the new value; the dialog closes either way.
                                            setRatingSize(index)
                                            showDialog.value = false
                                        }
                                ) {
                                    BodyText(
                                        text = option,
                                        color = if (index == ratingSize) {
                                            CompleteColor(AppColors.textAccent, AppColors.textAccentDark)
                                        } else {
                                            CompleteColor(AppColors.textPrimary, AppColors.textPrimaryDark)
                                        }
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

@Composable
fun RatingSizeStep(
    ratingSize: Int?,
    setRatingSize: (Int) -> Unit,
    onCanGoNextChanged: (Boolean) -> Unit
) {
    // Only forwards its arguments; RatingSizeContent stays internal to the module.
    RatingSizeContent(ratingSize, setRatingSize, onCanGoNextChanged)
}

/**
 * Shows nothing until a resume maps content to cached files; URLs for which getCachedMedia returns
 * null are dropped, so three URLs with one uncached give a two-page carousel. The pages list is
 * the single source for the pager's count, keys, media and tap targets, and it is emptied on stop
 * and when the carousel leaves composition.
 */
@Composable
fun StoryCarousel(
    content: ArrayList<String>,
    getCachedMedia: (Context, String) -> File?,
    findDeepLink: (String) -> DeepLinkDestination?,
    onNavigateToDeepLink: (DeepLinkDestination) -> Unit,
    onDeepLinkError: () -> Unit,
    blockOf: (String) -> HomepageContent? = { null }
) {
    val context = LocalContext.current
    val pages = remember { mutableStateOf<List<Pair<String, File>>>(emptyList()) }
    val loadedContent = remember { mutableStateOf<List<String>?>(null) }
    val scope = rememberCoroutineScope()
    // With empty content no lifecycle callbacks are registered, so pages stay empty and nothing is
    // drawn.
    if (content.isNotEmpty()) {
        // onStop cancels coroutines launched from scope, such as a pending scroll to the first
        // page, before the pages are dropped.
        LifecycleEvents(
            onResume = {
                if (loadedContent.value != content) {
                    // The check uses list equality, so a new list with the same URLs in the same
                    // order does not reload; after onStop clears loadedContent, the next resume
                    // always reloads.
                    loadedContent.value = content
                    pages.value = content.mapNotNull { url -> getCachedMedia(context, url)?.let { url to it } }
                }
            },
            onStop = {
                scope.coroutineContext.cancelChildren()
                loadedContent.value = null
                pages.value = emptyList()
            }
        )
    }
    DisposableEffect(Unit) {
        // Clears the pages when the carousel leaves composition, so a later return starts empty
        // until the next resume loads them.
        onDispose { pages.value = emptyList() }
    }
    // Clearing pages on stop removes this Box and its pager state from composition, so the next
    // resume builds a fresh state that starts at startPage.
    if (pages.value.isNotEmpty()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The page count reads pages.value, so it follows reloads. startPage is process-wide,
            // so the carousel reopens where it was stopped.
            val pagerState = rememberPagerState(initialPage = startPage) { pages.value.size }
            // Saves the current page on stop; for example, stopping on page 3 makes the next pager
            // open at page 3.
            LifecycleEvents(onStop = { startPage = pagerState.currentPage })
            // User swipes are off, so in this code the only page change is the logo tap's scroll
            // to page 0, and two pages on each side beyond the viewport stay composed. The key
            // pairs index and URL, so page 1 showing url u gets key "1:u" and a repeated URL still
            // gets distinct keys. A tap resolves the deep link at tap time and calls
            // onDeepLinkError when findDeepLink returns null.
            VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 2,
                userScrollEnabled = false,
                key = { "$it:${pages.value[it].first}" }
            ) { page ->
                StoryPage(
                    media = pages.value[page].second,
                    block = blockOf(pages.value[page].first),
                    onClick = {
                        val deepLink = findDeepLink(pages.value[page].first)
                        if (deepLink != null) onNavigateToDeepLink(deepLink) else onDeepLinkError()
                    }
                )
            }
            // Overlay drawn above the pager, starting below the status bar.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                // The same source is passed to clickable, so its pressed state drives the logo's
                // scale; with indication null, that scale is the only press feedback.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed = interactionSource.collectIsPressedAsState()
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // Launched in the remembered scope, so a stop in mid-animation cancels
                            // it through cancelChildren.
                            scope.launch { pagerState.animateScrollToPage(0) }
                        }
                ) {
                    // The outer 1.2 scale multiplies the inner one: while pressed, the logo draws
                    // at 1.2 × 0.97 = 1.164 of its size.
                    Box(modifier = Modifier.align(Alignment.Center).scale(1.2f)) {
                        // the logo shrinks slightly while pressed
                        Image(
                            painter = painterResource(2131231082),
                            contentDescription = "Storefront",
                            modifier = Modifier.scale(if (isPressed.value) 0.97f else 1.0f)
                        )
                    }
                }
                // pageCount comes from the lambda given to rememberPagerState, so the indicator
                // appears only while at least two cached pages are shown.
                if (pagerState.pageCount > 1) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = Dimens.spacingXl, vertical = Dimens.spacingS)
                            .padding(Dimens.spacingXs)
                    ) {
                        PagerIndicator(
                            pagerState,
                            Modifier.align(Alignment.TopStart),
                            IndicatorOrientation.Vertical
                        )
                    }
                }
            }
        }
    }
}

/**
 * The home screen: the homepage blocks as a full-screen story carousel. A tap on a block opens
 * its call to action through the app's deep-link resolution. Each time the screen comes to the
 * front it sends the home page view, the route's tracking arguments with the first one only.
 */
@Composable
fun MainScaffoldController.DeepLinkScreen(
    pendingContent: List<String>?,
    onNavigateToDeepLink: (DeepLinkDestination) -> Unit
) {
    ConfigureSystemBars()
    val homeViewModel: HomeViewModel = hiltViewModel()
    val trackingViewModel: TrackingViewModel = hiltViewModel()
    @Suppress("UNCHECKED_CAST")
    val uiState = homeViewModel.homeState.collectAsStateWithLifecycle().value as Result<HomePageEntity>
    // remember has no key, so later values of pendingContent are ignored while this screen stays
    // composed; the state is handed to trackingsClearAction below.
    val pending = remember { mutableStateOf<List<String?>?>(pendingContent) }
    // The loading and error states draw nothing.
    OnLoading(uiState) {}
    OnError(uiState) {}
    OnSuccess(uiState) { homepage ->
        val blocks = homepage.homepageContent
        // The carousel reads the cached media when it resumes: it comes once the home load's downloads are over.
        val downloaded by produceState(false, homepage) {
            // Takes a snapshot of the download job's children and waits for all of them, so a job
            // started after the snapshot is not awaited; the producer restarts whenever homepage
            // changes.
            homeViewModel.mediaDownloads.coroutineContext.job.children.toList().joinAll()
            value = true
        }
        // Media URLs go in block order, so the carousel's page order is the homepage block order,
        // minus any block whose media is not cached.
        if (downloaded) StoryCarousel(
            content = ArrayList(blocks.map { it.mediaUrl() }),
            getCachedMedia = { _, url -> homeViewModel.homeRepository.getCachedFile(url) },
            findDeepLink = { url ->
                blocks.firstOrNull { it.mediaUrl() == url }?.let {
                    // Matching goes by media URL and takes the first block, so two blocks with the
                    // same media both open the first one's call to action. An unmatched URL or
                    // unresolved link yields null, which reaches the empty onDeepLinkError and
                    // does nothing.
                    homeViewModel.urlParserUseCases.resolveWebLink(it.callToAction.url, emptyMap())
                }
            },
            onNavigateToDeepLink = onNavigateToDeepLink,
            onDeepLinkError = {},
            blockOf = { url -> blocks.firstOrNull { it.mediaUrl() == url } }
        )
    }
    // When the screen resumes, the pending content is reported as viewed (then cleared).
    LifecycleEvents(onResume = trackingsClearAction(trackingViewModel, pending))
}

/** The media a homepage block shows: its image, or its video. */
private fun HomepageContent.mediaUrl(): String = when (this) {
    is HomepageImageContent -> image.url
    is HomepageVideoContent -> video.url
}

/** Whether [candidate] beats [currentCandidate] as the next focus from [source]. */
fun isBetterCandidate(direction: Int, source: Rect, candidate: Rect, currentCandidate: Rect
): Boolean {
    // Returns true only when candidate lies in the source's beam and currentCandidate does not,
    // and then only if currentCandidate is not fully ahead, the move is horizontal, or candidate's
    // near edge is closer than currentCandidate's far edge. Example for FOCUS_DOWN with source
    // bottom 100 and current spanning 120 to 150: a beam candidate at top 130 has distance 30 < 50
    // and wins, while one at top 160 has 60 and loses.
    val candidateInBeam = beamsOverlap(direction, source, candidate)
    val currentInBeam = beamsOverlap(direction, source, currentCandidate)

    // only a candidate in the source's beam can beat one that is outside it
    if (currentInBeam || !candidateInBeam) {
        return false
    }

    // the current candidate does not lie in the direction at all
    val currentNotAhead = when (direction) {
        View.FOCUS_LEFT -> source.left < currentCandidate.right
        View.FOCUS_UP -> source.top < currentCandidate.bottom
        View.FOCUS_RIGHT -> source.right > currentCandidate.left
        View.FOCUS_DOWN -> source.bottom > currentCandidate.top
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
    // For FOCUS_LEFT this holds when currentCandidate's right edge is right of source's left edge,
    // e.g. source.left 100 with current right 120.
    if (currentNotAhead) {
        return true
    }

    // horizontally the candidate in the beam always wins
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }

    // distance to the far edge of the current candidate
    val farEdgeDistance = when (direction) {
        View.FOCUS_LEFT -> source.left - currentCandidate.left
        View.FOCUS_UP -> source.top - currentCandidate.top
        View.FOCUS_RIGHT -> currentCandidate.right - source.right
        View.FOCUS_DOWN -> currentCandidate.bottom - source.bottom
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
    // max(1, …) keeps the bound at least 1, so with a far-edge distance of 0 or less, a touching
    // candidate (distance 0) still wins.
    return majorAxisDistance(direction, source, candidate) < max(1, farEdgeDistance)
}

/** Whether [rect] overlaps the beam [source] casts in [direction]. */
fun beamsOverlap(direction: Int, source: Rect, rect: Rect): Boolean = when (direction) {
    // Compares vertical extents for left and right moves and horizontal extents for up and down
    // moves; the checks are inclusive, so source top 0 bottom 100 and rect top 100 bottom 200
    // overlap through the shared edge.
    View.FOCUS_LEFT, View.FOCUS_RIGHT ->
        rect.bottom >= source.top && rect.top <= source.bottom

    View.FOCUS_UP, View.FOCUS_DOWN ->
        rect.right >= source.left && rect.left <= source.right

    else -> throw IllegalArgumentException(
        "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
    )
}

/**
 * For FOCUS_LEFT, rect must start left of source's left edge and end left of source's right edge,
 * or at or before its left edge; the other directions mirror this. Example with source 100..200:
 * rects 50..150 and 0..100 qualify, while 150..250 does not.
 */
fun isCandidate(direction: Int, source: Rect, rect: Rect): Boolean = when (direction) {
    View.FOCUS_LEFT -> {
        // rect lies left of source, or source is partly right of it
        (source.right > rect.right || source.left >= rect.right) &&
                source.left > rect.left
    }

    View.FOCUS_RIGHT -> {
        // rect lies right of source, or source is partly left of it
        (source.left < rect.left || source.right <= rect.left) &&
                source.right < rect.right
    }

    View.FOCUS_UP -> {
        // rect lies above source, or source is partly below it
        (source.bottom > rect.bottom || source.top >= rect.bottom) &&
                source.top > rect.top
    }

    View.FOCUS_DOWN -> {
        // rect lies below source, or source is partly above it
        (source.top < rect.top || source.bottom <= rect.top) &&
                source.bottom < rect.bottom
    }

    else -> throw IllegalArgumentException(
        "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
    )
}

/**
 * Gap along the move's axis from source's leading edge to dest's nearest edge; an overlap gives a
 * negative value, which is clamped to 0. Example for FOCUS_DOWN with source bottom 100: dest top
 * 130 gives 30, and dest top 90 gives 0.
 */
fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    val distance = when (direction) {
        View.FOCUS_LEFT -> source.left - dest.right
        View.FOCUS_UP -> source.top - dest.bottom
        View.FOCUS_RIGHT -> dest.left - source.right
        View.FOCUS_DOWN -> dest.top - source.bottom
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
    return max(0, distance)
}

/**
 * Distance between the two centres across the move's axis, with centres rounded down by integer
 * division; for FOCUS_LEFT, source top 0 height 100 and dest top 40 height 21 both have centre 50,
 * giving 0.
 */
fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int = when (direction) {
    View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs(
        source.top +
                source.height() / 2 - (dest.top + dest.height() / 2)
    )

    View.FOCUS_UP, View.FOCUS_DOWN -> abs(
        source.left +
                source.width() / 2 - (dest.left + dest.width() / 2)
    )

    else -> throw IllegalArgumentException(
        "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
    )
}
