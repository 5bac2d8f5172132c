/*
 * Horizontal snapping tick-ruler picker for an integer range, with a value label above, a fixed
 * centre marker and faded edges. RangePicker scrolls a LazyRow to startValue, then treats the
 * list's first visible item index as the selection and passes its value to onValueChange and the
 * label. TickLabel, PickerIcon and Separator draw the bars, pickColors chooses accent or muted
 * tokens from the enabled flag, and AlphaGrid draws the edge fades from alphaLevels. The measured
 * container size feeds back into the row's side padding and the fade height, so the layout settles
 * after the first measure.
 */
package app.picker

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Corners
import app.theme.Dimens
import app.ui2.ValueLabel
import app.ui2.resolveColor

@Composable
fun RangePicker(
    modifier: Modifier,
    range: IntRange,
    startValue: Int,
    label: String,
    textDisplay: @Composable (Int) -> Unit,
    enabled: Boolean,
    onValueChange: (Int) -> Unit
) {
    // Number of ticks; for range 10..20 this is 11.
    val count = range.last - range.first + 1
    val haptic = LocalHapticFeedback.current
    val density = LocalDensity.current
    val listState = rememberLazyListState()
    // Snapping aligns an item's centre with the viewport centre; remembered per list state so
    // flings keep one provider.
    val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState, SnapPosition.Center) }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // Flings decay along a spline and then spring to the snapped item at stiffness 400; rebuilt
    // only when the provider, decay spec or density change.
    val flingBehavior = remember(snapLayoutInfoProvider, decayAnimationSpec, density) {
        snapFlingBehavior(snapLayoutInfoProvider, decayAnimationSpec, spring(stiffness = 400f))
    }

    // Row index i maps to values[i], so range 10..20 gives values[3] = 13.
    val values = range.toList()

    val containerWidth = remember { mutableStateOf(0.dp) }
    val containerHeight = remember { mutableStateOf(0.dp) }
    // Side padding that lets the first and last ticks reach the centre
    val sidePadding = remember { derivedStateOf { containerWidth.value / 2 } }
    // False until the first scroll to startValue has run; once set, nothing here sets it back to
    // false.
    val isReady = remember { mutableStateOf(false) }

    LaunchedEffect(startValue) {
        // Converts the value to a row index, e.g. startValue 13 in 10..20 scrolls to item 3; runs
        // again whenever startValue changes.
        listState.scrollToItem(startValue - range.first)
        isReady.value = true
    }

    // The selection is the list's first visible item index, recomputed only when scrolling changes
    // it.
    val selectedIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // Values are only reported once the initial scroll has been applied
    if (isReady.value) {
        // Restarts on each index change and reports the matching value; because it is not composed
        // before isReady, the index 0 from before the initial scroll is never reported.
        LaunchedEffect(selectedIndex.value) {
            onValueChange(values[selectedIndex.value])
        }
    }
    // Not gated by isReady, so feedback also fires on first composition and again after the
    // initial scroll.
    LaunchedEffect(selectedIndex.value) {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }

    val displayedValue = remember {
        // -1 means no value yet and hides the label through the check below.
        derivedStateOf { if (isReady.value) values[selectedIndex.value] else -1 }
    }

    // Keyed on density so the same lambda instance is reused across recompositions; its updates
    // drive sidePadding and the fade height.
    val onSizeChanged = remember(density) {
        { size: IntSize ->
            containerWidth.value = with(density) { size.width.toDp() }
            containerHeight.value = with(density) { size.height.toDp() }
        }
    }

    Box(
        modifier = modifier.onSizeChanged(onSizeChanged),
        contentAlignment = Alignment.BottomStart
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            if (displayedValue.value >= 0) {
                ValueLabel(displayedValue.value, Modifier.align(Alignment.TopCenter), label) { value ->
                    textDisplay(value)
                }
            }
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.BottomCenter
            ) {
                // Alpha stays 0 until the initial scroll is done, so the row never shows item 0
                // before jumping to startValue; scrolling is blocked while disabled.
                LazyRow(
                    modifier = Modifier.alpha(if (isReady.value) 1f else 0f),
                    state = listState,
                    contentPadding = PaddingValues(
                        sidePadding.value,
                        Dimens.pickerVerticalPadding,
                        sidePadding.value,
                        Dimens.pickerVerticalPadding
                    ),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Bottom,
                    flingBehavior = flingBehavior,
                    userScrollEnabled = enabled
                ) {
                    items(count) { index ->
                        TickLabel(values[index], enabled)
                    }
                }
                // Fixed marker over the row's centre; it does not scroll with the ticks.
                PickerIcon(Modifier.align(Alignment.Center), enabled)
            }
        }
        // Left fade at full container height; the second, reversed and aligned to TopEnd, covers
        // the right edge.
        AlphaGrid(Modifier.height(containerHeight.value))
        AlphaGrid(Modifier.height(containerHeight.value).align(Alignment.TopEnd), true)
    }
}

@Composable
fun TickLabel(
    value: Int,
    enabled: Boolean
) {
    Box(
        modifier = Modifier.width(2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Corners.small))
                .width(2.dp)
                .height(24.dp)
                .background(resolveColor(pickColors(enabled)))
        )
        // Zero until the first text layout, so the label is unshifted for that first frame.
        val textSize = remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current
        // Computed once per TickLabel instance; later density changes are not picked up.
        val offsetPx = remember { with(density) { Dimens.labelOffset.toPx() }.toInt() }
        // Drawn beyond the 2 dp box without wrapping; a 40 px wide label is shifted 20 px left and
        // offsetPx down.
        Text(
            text = value.toString(),
            // Centres the label horizontally under the tick
            modifier = Modifier.offset { IntOffset(-textSize.value.width / 2, offsetPx) },
            color = resolveColor(pickColors(enabled)),
            overflow = TextOverflow.Visible,
            softWrap = false,
            onTextLayout = { textSize.value = it.size }
        )
    }
}

@Composable
fun PickerIcon(
    modifier: Modifier,
    isEnabled: Boolean
) {
    // A 4 by 32 dp bar, wider and taller than the 2 by 24 dp ticks, so it stands out at the
    // centre.
    Spacer(
        modifier = modifier
            .clip(RoundedCornerShape(Corners.small))
            .width(4.dp)
            .height(32.dp)
            .background(resolveColor(pickColors(isEnabled)))
    )
}

/**
 * Enabled uses the accent pair, disabled the muted pair; the same choice colours ticks, labels and
 * the marker.
 */
fun pickColors(enabled: Boolean): CompleteColor = when (enabled) {
    true -> CompleteColor(ColorToken.accent, ColorToken.accentAlt)
    false -> CompleteColor(ColorToken.muted, ColorToken.mutedAlt)
}

/**
 * Eleven stops from opaque to fully transparent black, laid out left to right by the horizontal
 * gradient.
 */
val alphaLevels: List<Color> = listOf(1f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.1f, 0f)
    .map { Color.Black.copy(alpha = it) }

// Horizontal fade over one edge of the picker; reversed for the opposite edge
@Composable
fun AlphaGrid(
    modifier: Modifier,
    enabled: Boolean = false
) {
    // The caller's modifier is appended after width and background, so it supplies height and
    // alignment; with enabled true the gradient runs from transparent to opaque.
    Spacer(
        modifier = Modifier
            .width(50.dp)
            .background(Brush.horizontalGradient(if (enabled) alphaLevels.reversed() else alphaLevels))
            .then(modifier)
    )
}

@Composable
fun Separator() {
    // Always muted, with no enabled parameter.
    Spacer(
        modifier = Modifier
            .clip(RoundedCornerShape(Corners.small))
            .width(2.dp)
            .height(18.dp)
            .background(resolveColor(CompleteColor(ColorToken.muted, ColorToken.mutedAlt)))
    )
}

/** RangePicker lowered as Java calls it (app.onboarding.steps.UiContentLambda): textDisplay as a lowered (value) composable. */
@Suppress("UNCHECKED_CAST")
fun rangePicker(
    modifier: Modifier, range: IntRange, startValue: Int, label: String, textDisplay: Function3<*, *, *, *>, enabled: Boolean,
    onValueChange: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    // Wraps the call in a composable lambda and invokes it directly with the given composer and
    // changed flags; textDisplay and onValueChange are cast unchecked, so a wrong function shape
    // fails only when called.
    val body: @Composable () -> Unit = {
        RangePicker(modifier, range, startValue, label, textDisplay as @Composable (Int) -> Unit, enabled, onValueChange as (Int) -> Unit)
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
