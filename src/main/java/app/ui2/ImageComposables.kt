/*
 * Draws clickable image buttons, sets up the onboarding navigation graph, and builds layout
 * Constraints that keep one axis and cap the other. IconButton and PainterButton each fill one of
 * the two image slots of ImageContainer and pass null for the other. ImageContainer adds click
 * handling and the content color, then hands off to ImageLayout, which centers the image and adds
 * a circular border only at full size. appNavigation installs a back handler and a NavHost whose
 * destinations delegate to route content builders. constraintsFromHeight and constraintsFromWidth
 * mirror each other, swapping which axis keeps its range and which is capped.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.navigation2.FavoriteStoreRoute
import app.navigation2.LogInRoute
import app.navigation2.PrivacyRoute
import app.navigation2.RouteComposableContent
import app.navigation2.SelectCountryRoute
import activity.main.coroutines.MainScaffoldController
import app.theme.ColorTokens
import app.theme.CompleteColor
import app.ui.ImageSize

/**
 * Fills all the space the parent offers and centers the image; the modifier argument goes to the
 * image itself, not to this box. When imageVector and painter are both non-null, both are drawn,
 * with the painter above the vector because later Box children draw on top. When both are null the
 * box stays empty.
 */
@Composable
fun ImageLayout(
    modifier: Modifier,
    imageVector: ImageVector?,
    size: ImageSize = ImageSize.FULL,
    painter: Painter?,
    colors: CompleteColor
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                Modifier.Companion
                    .then(
                        if (size == ImageSize.FULL) {
                            Modifier
                                .border(
                                    1,
                                    CompleteColor(ColorTokens.BorderTint, ColorTokens.BorderTintVariant).resolveTextColor(),
                                    CircleShape
                                )
                        } else {
                            Modifier
                        }
                    )
            ),
        contentAlignment = Alignment.Companion.Center
    ) {
        if (imageVector != null) {
            ImageVectorIcon(imageVector, null, modifier = modifier, tint = colors)
        }
        if (painter != null) {
            PainterImage(painter, modifier = modifier, colorTheme = colors)
        }
    }
}

@Composable
fun ImageContainer(
    modifier: Modifier,
    imageVector: ImageVector?,
    enabled: Boolean,
    size: ImageSize,
    painter: Painter?,
    contentModifier: Modifier,
    colors: CompleteColor,
    onClick: () -> Unit
) {
    // The content color is always the default icon tint, independent of [colors].
    CompositionLocalProvider(
        LocalContentColor provides CompleteColor(ColorTokens.IconTint, ColorTokens.IconTintVariant).resolveTextColor()
    ) {
        // The caller's modifier comes first, so its size and padding bound the click area; with
        // enabled set to false the box ignores taps but still draws the image.
        Box(
            modifier = modifier
                .then(
                    Modifier
                        .clickable(
                            enabled = enabled,
                            onClick = onClick
                        )
                ),
            contentAlignment = Alignment.Companion.Center
        ) {
            // contentModifier reaches the icon or painter inside ImageLayout, while colors sets
            // its tint.
            ImageLayout(
                modifier = contentModifier,
                imageVector = imageVector,
                size = size,
                painter = painter,
                colors = colors
            )
        }
    }
}

/**
 * Passes null as the painter, so ImageLayout draws only the vector; colors defaults to the same
 * icon tint tokens that ImageContainer provides as the content color.
 */
@Composable
fun IconButton(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    size: ImageSize,
    enabled: Boolean = true,
    contentModifier: Modifier = Modifier,
    colors: CompleteColor = CompleteColor(ColorTokens.IconTint, ColorTokens.IconTintVariant),
    onClick: () -> Unit
) {
    ImageContainer(
        imageVector = imageVector,
        modifier = modifier,
        size = size,
        enabled = enabled,
        painter = null,
        contentModifier = contentModifier,
        onClick = onClick,
        colors = colors
    )
}

@Composable
fun PainterButton(
    painter: Painter,
    modifier: Modifier,
    size: ImageSize,
    enabled: Boolean,
    contentModifier: Modifier,
    colors: CompleteColor,
    onClick: () -> Unit
) {
    // Drawn with the caller's modifiers, size, colors and enabled state, along with the painter and the click action.
    ImageContainer(
        imageVector = null,
        painter = painter,
        modifier = modifier,
        size = size,
        enabled = enabled,
        contentModifier = contentModifier,
        onClick = onClick,
        colors = colors
    )
}

@Composable
fun MainScaffoldController.appNavigation(
    navController: NavHostController
) {
    // Back presses go to popBackStack on the same controller the NavHost uses, so system back
    // walks the onboarding steps in reverse order.
    AppBackHandler(onBack = { navController.popBackStack() })
    NavHost(
        navController = navController,
        startDestination = SelectCountryRoute.INSTANCE
    ) {
        // SelectCountryRoute is the first step, so it is also the start destination. The
        // scaffold controller receiver is passed down explicitly.
        composable<SelectCountryRoute> {
            SelectCountryItemBox(
                scaffoldController = this@appNavigation,
                navController = navController
            )
        }
        // The later steps are the onboarding kinds of RouteComposableContent (the main graph uses
        // 0 to 24): 25 shows the favourite store step, whose next goes to PrivacyRoute; any other
        // kind shows the privacy step, whose next goes to LogInRoute.
        composable<FavoriteStoreRoute> { entry ->
            RouteComposableContent(this@appNavigation, navController, 25).invoke(this, entry, currentComposer, 0)
        }
        // Each builder returns a content lambda that is invoked at once with this destination's
        // animated scope, the back stack entry, the current composer and 0, so it composes inside
        // this destination.
        composable<PrivacyRoute> { entry ->
            RouteComposableContent(this@appNavigation, navController, 26).invoke(this, entry, currentComposer, 0)
        }
        composable<LogInRoute> {
            // The login destination receives only the current composer and 0; it is given neither
            // the scaffold controller nor navController.
            showLoginScreen(currentComposer, 0)
        }
    }
}

// Builds constraints whose height keeps its range; the width bounds are capped to what still fits.
fun constraintsFromHeight(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int
): Constraints {
    // Each bound is capped at 262142, but a maxHeight of Int.MAX_VALUE passes through unchanged,
    // so an unbounded height stays unbounded.
    val minHeightValue = minOf(minHeight, 262142)
    val maxHeightValue = if (maxHeight == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        minOf(maxHeight, 262142)
    }

    // The tier comes from the max height, or from the min height when the max is unbounded; for
    // example, minHeight 100 with maxHeight Int.MAX_VALUE gives heightSize 100.
    val heightSize = if (maxHeightValue == Int.MAX_VALUE) minHeightValue else maxHeightValue

    var maxWidthAllowed = 262142
    // Tiers: below 8191 allows widths up to 262142, 8191 to 32766 allows 65534, 32767 to 65534
    // allows 32766, and 65535 or more allows 8190. For example, heightSize 40000 gives 32766, so
    // minWidth 50000 and maxWidth 100000 both become 32766.
    if (heightSize >= 8191) {
        if (heightSize < 32767) {
            maxWidthAllowed = 65534
        } else if (heightSize < 65535) {
            maxWidthAllowed = 32766
        } else {
            if (heightSize >= 262143) {
                throwConstraintsOverflow(heightSize)
            }
            maxWidthAllowed = 8190
        }
    }

    // An unbounded maxWidth stays unbounded; otherwise it is clamped to the tier cap, and minWidth
    // is clamped the same way below.
    val maxWidthValue = if (maxWidth != Int.MAX_VALUE) minOf(maxWidthAllowed, maxWidth) else Int.MAX_VALUE

    return Constraints(
        minOf(maxWidthAllowed, minWidth),
        maxWidthValue,
        minHeightValue,
        maxHeightValue
    )
}

// Builds constraints whose width keeps its range; the height bounds are capped to what still fits.
fun constraintsFromWidth(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int
): Constraints {
    val minWidthValue = minOf(minWidth, 262142)
    val maxWidthValue = if (maxWidth == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        minOf(maxWidth, 262142)
    }

    // Same tiering as constraintsFromHeight with the axes swapped. For example, maxWidth 10000
    // gives widthSize 10000, which falls in 8191 to 32766, so both height bounds are capped at
    // 65534 while the width bounds stay as given.
    val widthSize = if (maxWidthValue == Int.MAX_VALUE) minWidthValue else maxWidthValue

    var maxHeightAllowed = 262142
    if (widthSize >= 8191) {
        if (widthSize < 32767) {
            maxHeightAllowed = 65534
        } else if (widthSize < 65535) {
            maxHeightAllowed = 32766
        } else {
            if (widthSize >= 262143) {
                throwConstraintsOverflow(widthSize)
            }
            maxHeightAllowed = 8190
        }
    }

    // A maxHeight of Int.MAX_VALUE stays unbounded; any other maxHeight, and minHeight below, are
    // clamped to the tier cap.
    val maxHeightValue = if (maxHeight != Int.MAX_VALUE) minOf(maxHeightAllowed, maxHeight) else Int.MAX_VALUE

    return Constraints(
        minWidthValue,
        maxWidthValue,
        minOf(maxHeightAllowed, minHeight),
        maxHeightValue
    )
}
