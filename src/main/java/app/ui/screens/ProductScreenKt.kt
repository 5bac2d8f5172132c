/*
 * Renders the product screen's top bar and image pager in Compose, and parses replay statistics
 * from JSON. The app bar switches its background, button style, title and divider on AppBarStatus.
 * When collapsed it uses a translucent gradient, flat buttons, a title and a divider; when
 * expanded it uses a solid colour and full buttons. The pager can join a shared element transition
 * and, when showThumbnails is set, overlays a page indicator driven by the same PagerState.
 */
package app.ui.screens

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.datadog.android.rum.model.ViewEvent.ReplayStats
import app.model2.ProductEntity
import app.screens2.AppBarStatus
import app.theme.Dimens
import app.theme.GradientColors
import app.theme.Palette
import app.ui.IconButtonVariant
import app.ui.main.IndicatorAlignment
import app.ui.main.IndicatorOrientation
import app.ui.text2.styledText
import app.ui2.IconButton
import app.ui2.PagerIndicator
import app.ui2.getArrowBackIcon
import app.ui2.imageContainer
import app.widgets.GradientDivider
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import screens.BranchAction0

@Composable
fun ProductAppBar(
    modifier: Modifier,
    appBarStatus: AppBarStatus,
    productTitle: String?,
    onClickBack: () -> Unit,
    onClickAddToWishList: BranchAction0,
    isInWishList: () -> Boolean,
    onClickShare: () -> Unit
) {
    val view = LocalView.current
    // Collapsed uses both palette ends at 80% alpha, while expanded passes one colour twice,
    // giving a flat fill through the same brush path.
    val backgroundColors = when (appBarStatus) {
        AppBarStatus.COLLAPSED -> GradientColors(
            Palette.appBarGradientStart.copy(alpha = 0.8f),
            Palette.appBarGradientEnd.copy(alpha = 0.8f)
        )
        AppBarStatus.EXPANDED -> GradientColors(Palette.appBarExpanded, Palette.appBarExpanded)
    }
    // The background comes before statusBarsPadding, so the gradient also covers the status-bar
    // inset while the 72dp height applies to the area below it; the caller's modifier is chained
    // last through then.
    Box(
        modifier = Modifier
            .background(brush = backgroundColors.toBrush(), shape = RectangleShape)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(72.dp)
            .then(modifier),
        contentAlignment = Alignment.BottomStart
    ) {
        val buttonVariant = when (appBarStatus) {
            AppBarStatus.COLLAPSED -> IconButtonVariant.FLAT
            AppBarStatus.EXPANDED -> IconButtonVariant.FULL
        }
        Row(
            modifier = Modifier.fillMaxWidth().height(72.dp).padding(Dimens.appBarSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this row all width left over after the action buttons, so a long
            // title ellipsizes on one line instead of crowding them out.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(Dimens.appBarSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The haptic tick runs before onClickBack, using the View read from LocalView
                // during composition.
                IconButton(
                    icon = getArrowBackIcon(),
                    modifier = Modifier.padding(Dimens.backButtonPadding),
                    variant = buttonVariant,
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClickBack()
                    }
                )
                // The title appears only in the collapsed state and only when non-null; an empty
                // string still renders as empty text.
                if (appBarStatus == AppBarStatus.COLLAPSED && productTitle != null) {
                    styledText(
                        text = productTitle,
                        color = app.theme.CompleteColor(Palette.titleGradientStart, Palette.titleGradientEnd),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Row(
                modifier = Modifier.padding(horizontal = Dimens.appBarSpacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.appBarSpacing),
                verticalAlignment = Alignment.Top
            ) {
                IconButton(icon = Icons.Rounded.Share, variant = buttonVariant, onClick = onClickShare)
                // isInWishList is called during composition, so the button shows its value as of
                // the latest recomposition; onClickAddToWishList is wrapped so the button receives
                // a plain lambda.
                WishListButton(
                    isInWishList = isInWishList(),
                    variant = buttonVariant,
                    onClick = { onClickAddToWishList.invoke() }
                )
            }
        }
        // A 0.5dp gradient divider is aligned to the bottom edge only while collapsed.
        if (appBarStatus == AppBarStatus.COLLAPSED) {
            GradientDivider(
                Modifier.align(Alignment.BottomCenter),
                0.5.dp,
                GradientColors(Palette.dividerGradientStart, Palette.dividerGradientEnd).toBrush()
            )
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ProductImagePager(
    modifier: Modifier,
    product: ProductEntity?,
    pagerState: PagerState,
    showThumbnails: Boolean,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
    sharedTransitionScope: SharedTransitionScope? = null,
    onProductImageClick: (Int) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth().imageContainer().then(modifier),
        contentAlignment = Alignment.BottomStart
    ) {
        // The shared element transition only applies when both scopes are provided
        val imageModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null) {
            // Inside sharedTransitionScope, the "product_image" key pairs this image with other
            // elements registered under the same key for the given animatedVisibilityScope.
            with(sharedTransitionScope) {
                Modifier.sharedElement(rememberSharedContentState(key = "product_image"), animatedVisibilityScope)
            }
        } else {
            Modifier
        }
        // A null product gives an empty image list.
        val images: List<String> = product?.images ?: emptyList()
        // The click callback maps its value back to a position with indexOf, so duplicate URLs
        // resolve to their first occurrence and a value absent from images gives -1.
        showImagePager(imageModifier, showThumbnails, images, pagerState) { onProductImageClick(images.indexOf(it)) }
        // The indicator is drawn only when showThumbnails is true, centred at the bottom above a
        // spacer, and follows the same pagerState passed to showImagePager.
        if (showThumbnails) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PagerIndicator(
                    pagerState,
                    Modifier.wrapContentWidth(),
                    IndicatorOrientation.Horizontal,
                    IndicatorAlignment.Center
                )
                Spacer(Modifier.padding(Dimens.indicatorBottomSpacing))
            }
        }
    }
}

/**
 * Each count is optional: an absent key gives null through ?., while a present value that asLong
 * cannot read, such as non-numeric text, raises NumberFormatException and is rethrown as
 * JsonParseException.
 */
fun parseReplayStats(jsonObject: JsonObject): ReplayStats {
    return try {
        val recordsCount = jsonObject.get("records_count")?.asLong
        val segmentsCount = jsonObject.get("segments_count")?.asLong
        val segmentsTotalRawSize = jsonObject.get("segments_total_raw_size")?.asLong
        ReplayStats(recordsCount, segmentsCount, segmentsTotalRawSize)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e)
    }
}
