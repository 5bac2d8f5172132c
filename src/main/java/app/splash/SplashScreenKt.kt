/*
 * Draws the splash animation as gradient fills whose endpoints come from the window size.
 * SplashScreen measures the window and works out a set of points just past the screen edges. It
 * stores them in the top-level vars that the other composables here read, and it writes them
 * before composing its Box, so the children see the current values. TopAnimatedSplash and
 * BottomAnimatedSplash each remember Animatable values seeded from those points and draw two
 * GradientFill canvases toward them. Their AnimatedVisibility flags are handed, with the end
 * callback, to runSplashSequence.
 */
package app.splash

import com.lorvavo.kiabi.R

import android.os.Build
import android.view.WindowManager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import d0.B_2

import s1.p_2

/**
 * Shared by both 1000 ms fade-outs in SplashScreen.
 */
val splashTweenEasing: Easing = B_2.c

val offsetDp = 10f
/**
 * SplashScreen overwrites all of these vars on every composition; until it does, radiusPx is
 * Float.MIN_VALUE and every point is Offset.Zero.
 */
var radiusPx = Float.MIN_VALUE
var topLeftStart: Offset = Offset.Zero
var bottomRightEnd: Offset = Offset.Zero
var bottomLeftStart: Offset = Offset.Zero
var bottomLeftEnd: Offset = Offset.Zero
var midLeftStart: Offset = Offset.Zero
var topRightStart: Offset = Offset.Zero
var diagonalStart: Offset = Offset.Zero
var diagonalEnd: Offset = Offset.Zero
var slopeStart: Offset = Offset.Zero
var slopeMid: Offset = Offset.Zero
var slopeEnd: Offset = Offset.Zero
var slopeEndAlt: Offset = Offset.Zero

@Composable
fun TopAnimatedSplash() {
    // The start values are read only when remember first runs, so later recompositions move the
    // fixed endpoints but never restart or reseed these animations.
    val animatedX = remember { Animatable(diagonalStart.x) }
    val animatedY = remember { Animatable(midLeftStart.y) }
    LaunchedEffect(animatedX) { animateTopLeft(animatedX) }
    LaunchedEffect(animatedY) { animateMidLeft(animatedY) }
    GradientFill(midLeftStart, Offset(animatedX.value, animatedY.value), Color(0xFFFFFFFF))
    // diagonalStart sits exactly radiusPx below midLeftStart, so this fill is the first one
    // shifted down by radiusPx.
    GradientFill(diagonalStart, Offset(animatedX.value, animatedY.value + radiusPx), Color(0xFFFFFFFF))
}

@Composable
fun BottomAnimatedSplash() {
    val animatedX = remember { Animatable(topLeftStart.x) }
    val animatedY = remember { Animatable(topLeftStart.y) }
    LaunchedEffect(animatedX) { animateBottomLeft(animatedX) }
    LaunchedEffect(animatedY) { animateBottomRight(animatedY) }
    GradientFill(topLeftStart, Offset(animatedX.value, animatedY.value), Color(0xFFFFFFFF))
    // bottomLeftStart sits exactly radiusPx above topLeftStart, so this fill is the first one
    // shifted up by radiusPx.
    GradientFill(bottomLeftStart, Offset(animatedX.value, animatedY.value - radiusPx), Color(0xFFFFFFFF))
}

@Composable
fun SideAnimatedSplash() {
    val animatedY = remember { Animatable(slopeStart.y) }
    LaunchedEffect(animatedY) { animateSlope(animatedY) }
    GradientFill(slopeStart, Offset(slopeMid.x, animatedY.value), Color(0xFFFFFFFF))
    GradientFill(slopeEnd, Offset(slopeEndAlt.x, animatedY.value), Color(0xFFFFFFFF))
}

@Composable
fun GradientFill(
    offsetStart: Offset, 
    offsetEnd: Offset, 
    color: Color
) {
    // Every call adds its own full-size canvas, so the fills stack as layers over the whole Box.
    Canvas(
        modifier = Modifier.fillMaxSize()
    ) {
        drawGradient(offsetStart, offsetEnd, color)
    }
}

@Composable
fun SplashIcon() {
    // The null contentDescription below marks the logo as decorative for accessibility services.
    val iconModifier = c_2.c(Modifier, 1.0f).padding(horizontal = 64.dp)
    val contentScale = p_2.c
    Image(
        painter = painterResource(R.drawable.img_logo),
        contentDescription = null,
        modifier = iconModifier,
        contentScale = contentScale
    )
}

@Composable
fun SplashScreen(
    modifier: Modifier, 
    onSplashscreenAnimationEnd: () -> Unit
) {
    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics
    // From API 30 the size comes from the current window bounds; older releases fall back to the
    // display metrics.
    val dimensions = if (Build.VERSION.SDK_INT >= 30) {
        val windowMetrics = context.getSystemService("window") as WindowManager
        val widthPx = windowMetrics.currentWindowMetrics.bounds.width()
        Pair(widthPx, windowMetrics.currentWindowMetrics.bounds.height())
    } else {
        Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    val screenWidth = dimensions.component1()
    val screenHeight = dimensions.component2()
    val density = displayMetrics.density
    // For example, at density 2.0 the margin is 20 px and radiusPx is 250 px; the points below use
    // a 1080×2400 px screen.
    val animOffsetPx = offsetDp * density
    radiusPx = density * 125
    
    val negativeOffset = -animOffsetPx
    // Example: topLeftStart (−20, 1180), bottomRightEnd (1100, 2420), bottomLeftStart (−20, 930),
    // bottomLeftEnd (1100, 2170), diagonalStart (−20, 1470), diagonalEnd (1100, 230).
    topLeftStart = Offset(negativeOffset, (screenHeight / 2.0f) - animOffsetPx)
    bottomRightEnd = Offset(screenWidth + animOffsetPx, animOffsetPx + screenHeight)
    bottomLeftStart = Offset(
        negativeOffset, 
        topLeftStart.y - radiusPx
    )
    
    bottomLeftEnd = Offset(
        bottomRightEnd.x, 
        bottomRightEnd.y - radiusPx
    )
    
    midLeftStart = Offset(
        negativeOffset, 
        (screenHeight / 2.0f) + animOffsetPx
    )
    
    topRightStart = Offset(
        animOffsetPx + screenWidth, 
        negativeOffset
    )
    
    diagonalStart = Offset(
        negativeOffset, 
        midLeftStart.y + radiusPx
    )
    
    diagonalEnd = Offset(
        topRightStart.x, 
        radiusPx + topRightStart.y
    )
    
    slopeStart = Offset(displayMetrics.density * 25, 0.0f)
    slopeMid = Offset(
        slopeStart.x, 
        screenHeight + animOffsetPx
    )
    
    // Both lines span W+2·margin horizontally and ±(H/2+2·margin) vertically, so the two slopes
    // are always equal and opposite and the crossing divisor below is never zero.
    val bottomSlope = (bottomLeftEnd.y - bottomLeftStart.y) / 
                      (bottomLeftEnd.x - bottomLeftStart.x)
    val diagonalSlope = (diagonalEnd.y - diagonalStart.y) / 
                        (diagonalEnd.x - diagonalStart.x)
    
    // In the example the slopes are ±1.107 and the intercepts are 952.1 and 1447.9, so the lines
    // cross at x ≈ 223.9 and slopeEnd.x ≈ 173.9.
    val bottomIntercept = bottomLeftStart.y - bottomLeftStart.x * bottomSlope
    // x where the bottom line and the diagonal line cross
    val xIntercept = (diagonalStart.y - diagonalStart.x * diagonalSlope - bottomIntercept) / 
                     (bottomSlope - diagonalSlope)
    
    slopeEnd = Offset(
        xIntercept - slopeStart.x, 
        0.0f
    )
    
    slopeEndAlt = Offset(
        slopeEnd.x, 
        screenHeight + animOffsetPx
    )

    // The top layer starts visible and the bottom one hidden, so only TopAnimatedSplash is
    // composed at first.
    val topAnimationVisible = remember { mutableStateOf(true) }
    val bottomAnimationVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, the sequence launches once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        runSplashSequence(onSplashscreenAnimationEnd, topAnimationVisible, bottomAnimationVisible)
    }

    val fillModifier = modifier.fillMaxSize()
    val centerAlignment = Alignment.Center

    Box(modifier = fillModifier, contentAlignment = centerAlignment) {
        AnimatedVisibility(
            visible = topAnimationVisible.value, 
            enter = fadeIn(), 
            exit = fadeOut(animationSpec = tween(1000, 0, splashTweenEasing))
        ) {
            TopAnimatedSplash()
        }

        AnimatedVisibility(
            visible = bottomAnimationVisible.value, 
            enter = fadeIn(), 
            exit = fadeOut(animationSpec = tween(1000, 0, splashTweenEasing))
        ) {
            BottomAnimatedSplash()
        }
    }

}
