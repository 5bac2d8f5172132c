/*
 * Picks a Material 3 colour scheme and wraps the given content in MaterialTheme, and it also sets
 * the system bar colours after composition. With dynamicColor on Android 12 (S) or newer, the
 * scheme comes from material3's dynamic schemes. Otherwise one of two fixed schemes built from
 * ColorToken is used. One status bar colour is resolved from a CompleteColor pair and applied by
 * StatusBarColorAction inside SideEffect. That step is skipped in editor previews.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import app.ui2.resolveTextColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import android.os.Build

internal object SystemBarsColors {
    /**
     * Fixed dark scheme; any slot not named here keeps material3's darkColorScheme default.
     * onError reuses the onPrimary token, and primary and error are the same tokens as in the
     * light scheme.
     */
    private val darkColorScheme = darkColorScheme(
        primary = ColorToken.primary,
        onPrimary = ColorToken.onPrimaryDark,
        primaryContainer = ColorToken.primaryContainerDark,
        onPrimaryContainer = ColorToken.onPrimaryContainerDark,
        surface = ColorToken.surfaceDark,
        onSurfaceVariant = ColorToken.onSurfaceVariantDark,
        inverseSurface = ColorToken.inverseSurfaceDark,
        inverseOnSurface = ColorToken.inverseOnSurfaceDark,
        error = ColorToken.error,
        onError = ColorToken.onPrimaryDark,
        errorContainer = ColorToken.errorContainerDark,
        onErrorContainer = ColorToken.onErrorContainerDark,
        outline = ColorToken.outlineDark,
        outlineVariant = ColorToken.outlineVariantDark,
        scrim = ColorToken.scrimDark,
        surfaceBright = ColorToken.surfaceBrightDark,
        surfaceContainer = ColorToken.surfaceContainerDark,
        surfaceContainerHigh = ColorToken.surfaceContainerHighDark,
        surfaceContainerHighest = ColorToken.surfaceContainerHighestDark,
        surfaceContainerLow = ColorToken.surfaceContainerLowDark,
        surfaceContainerLowest = ColorToken.surfaceContainerLowestDark,
        surfaceDim = ColorToken.surfaceDimDark,
    )

    /**
     * Light counterpart of the scheme above, with the same slots filled from the Light tokens;
     * primary and error are shared with the dark scheme.
     */
    private val lightColorScheme = lightColorScheme(
        primary = ColorToken.primary,
        onPrimary = ColorToken.onPrimaryLight,
        primaryContainer = ColorToken.primaryContainerLight,
        onPrimaryContainer = ColorToken.onPrimaryContainerLight,
        surface = ColorToken.surfaceLight,
        onSurfaceVariant = ColorToken.onSurfaceVariantLight,
        inverseSurface = ColorToken.inverseSurfaceLight,
        inverseOnSurface = ColorToken.inverseOnSurfaceLight,
        error = ColorToken.error,
        onError = ColorToken.onPrimaryLight,
        errorContainer = ColorToken.errorContainerLight,
        onErrorContainer = ColorToken.onErrorContainerLight,
        outline = ColorToken.outlineLight,
        outlineVariant = ColorToken.outlineVariantLight,
        scrim = ColorToken.scrimLight,
        surfaceBright = ColorToken.surfaceBrightLight,
        surfaceContainer = ColorToken.surfaceContainerLight,
        surfaceContainerHigh = ColorToken.surfaceContainerHighLight,
        surfaceContainerHighest = ColorToken.surfaceContainerHighestLight,
        surfaceContainerLow = ColorToken.surfaceContainerLowLight,
        surfaceContainerLowest = ColorToken.surfaceContainerLowestLight,
        surfaceDim = ColorToken.surfaceDimLight,
    )

    /**
     * JvmStatic lets Java call this as a static method. With the defaults (darkTheme false,
     * dynamicColor true), Android 12 and later get the dynamic light scheme.
     */
    @JvmStatic
    @Composable
    fun SystemBarsTheme(
        darkTheme: Boolean = false,
        dynamicColor: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // For example, dynamicColor true with darkTheme true on API 30 fails the SDK check and
        // falls through to darkColorScheme. With dynamicColor false, the SDK level is never
        // checked.
        val colorScheme = when {
            dynamicColor -> {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        // System palette colors (material3's dynamic schemes): darkTheme picks the
                        // dark or the light family.
                        val context = LocalContext.current
                        // LocalContext is read only in this branch, because the dynamic schemes
                        // need a Context.
                        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
                    }

                    // On devices older than S, dynamicColor has no effect and the fixed schemes
                    // are used.
                    darkTheme -> darkColorScheme
                    else -> lightColorScheme
                }
            }

            darkTheme -> darkColorScheme
            else -> lightColorScheme
        }
        val view = LocalView.current

        // A new pair is built on each composition from the two status bar tokens and reduced to
        // one colour by resolveTextColor. darkTheme is not passed to it, and the pair's colorTheme
        // stays AUTO.
        val statusBarColor = CompleteColor(
            lightColor = ColorToken.statusBarLight,
            darkColor = ColorToken.statusBarDark
        ).resolveTextColor()

        // isInEditMode is true when the view is drawn by a layout editor, and window changes are
        // skipped there.
        if (!view.isInEditMode) {
            // SideEffect runs after every successful composition, so the bar colours and icon
            // appearance are applied again each time with the current darkTheme.
            SideEffect(StatusBarColorAction(view, statusBarColor, darkTheme))
        }

        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}
