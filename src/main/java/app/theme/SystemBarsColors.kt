package app.theme

import app.lambdas.DropDownMenu
import app.lambdas.MaterialTheme
import app.lambdas.ColorSchemeFactory
import app.ui2.resolveTextColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import android.os.Build

/**
 * Holds the static fallback schemes, built once when the object is first used and shared by every
 * call.
 */
internal object SystemBarsColors {
    /**
     * Static dark scheme. It is used when dynamicColor is false, or on API levels below S. primary
     * and error use the same tokens as the light scheme, and onError reuses onPrimaryDark.
     */
    private val darkColorScheme = ColorSchemeFactory.darkColorScheme(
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
     * Static light counterpart of darkColorScheme. It shares the primary and error tokens, and
     * onError reuses onPrimaryLight.
     */
    private val lightColorScheme = ColorSchemeFactory.lightColorScheme(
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
     * Picks a color scheme and applies the status and navigation bar colors. It then wraps content
     * in MaterialTheme. The darkTheme argument alone selects dark or light; the system night
     * setting is not read here.
     */
    @Composable
    fun SystemBarsTheme(
        darkTheme: Boolean = false,
        dynamicColor: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // Outcome table. dynamicColor true on API 31 or later gives system colors. dynamicColor
        // false, or an API level below 31, gives the static scheme chosen by darkTheme. For
        // example, dynamicColor true, API 29 and darkTheme true give darkColorScheme.
        val colorScheme = when {
            dynamicColor -> {
                when {
                    // Build.VERSION_CODES.S is API 31. Below it this branch is skipped and the
                    // static schemes are used.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        // System palette colors: resource colors on API 34+, the tonal palette below that
                        val context = LocalContext.current
                        // Inside the system-color branch, darkTheme picks the dark or the light
                        // family. The API 34 check then picks the color source.
                        if (darkTheme) {
                            // The android.R.color.system_* role resources are API 34 constants, so
                            // this check gates their use.
                            if (Build.VERSION.SDK_INT >= 34) {
                                // Each role maps to its matching system resource. The inverse
                                // roles take the opposite mode: inversePrimary uses
                                // system_primary_light, and inverseSurface and inverseOnSurface
                                // use the light surface pair. surfaceTint repeats
                                // system_primary_dark, and scrim is not passed.
                                ColorSchemeFactory.darkColorScheme(
                                    primary = DropDownMenu.getColor(context, android.R.color.system_primary_dark),
                                    onPrimary = DropDownMenu.getColor(context, android.R.color.system_on_primary_dark),
                                    primaryContainer = DropDownMenu.getColor(context, android.R.color.system_primary_container_dark),
                                    onPrimaryContainer = DropDownMenu.getColor(context, android.R.color.system_on_primary_container_dark),
                                    inversePrimary = DropDownMenu.getColor(context, android.R.color.system_primary_light),
                                    secondary = DropDownMenu.getColor(context, android.R.color.system_secondary_dark),
                                    onSecondary = DropDownMenu.getColor(context, android.R.color.system_on_secondary_dark),
                                    secondaryContainer = DropDownMenu.getColor(context, android.R.color.system_secondary_container_dark),
                                    onSecondaryContainer = DropDownMenu.getColor(context, android.R.color.system_on_secondary_container_dark),
                                    tertiary = DropDownMenu.getColor(context, android.R.color.system_tertiary_dark),
                                    onTertiary = DropDownMenu.getColor(context, android.R.color.system_on_tertiary_dark),
                                    tertiaryContainer = DropDownMenu.getColor(context, android.R.color.system_tertiary_container_dark),
                                    onTertiaryContainer = DropDownMenu.getColor(context, android.R.color.system_on_tertiary_container_dark),
                                    background = DropDownMenu.getColor(context, android.R.color.system_background_dark),
                                    onBackground = DropDownMenu.getColor(context, android.R.color.system_on_background_dark),
                                    surface = DropDownMenu.getColor(context, android.R.color.system_surface_dark),
                                    onSurface = DropDownMenu.getColor(context, android.R.color.system_on_surface_dark),
                                    surfaceVariant = DropDownMenu.getColor(context, android.R.color.system_surface_variant_dark),
                                    onSurfaceVariant = DropDownMenu.getColor(context, android.R.color.system_on_surface_variant_dark),
                                    inverseSurface = DropDownMenu.getColor(context, android.R.color.system_surface_light),
                                    inverseOnSurface = DropDownMenu.getColor(context, android.R.color.system_on_surface_light),
                                    outline = DropDownMenu.getColor(context, android.R.color.system_outline_dark),
                                    outlineVariant = DropDownMenu.getColor(context, android.R.color.system_outline_variant_dark),
                                    surfaceBright = DropDownMenu.getColor(context, android.R.color.system_surface_bright_dark),
                                    surfaceDim = DropDownMenu.getColor(context, android.R.color.system_surface_dim_dark),
                                    surfaceContainer = DropDownMenu.getColor(context, android.R.color.system_surface_container_dark),
                                    surfaceContainerHigh = DropDownMenu.getColor(context, android.R.color.system_surface_container_high_dark),
                                    surfaceContainerHighest = DropDownMenu.getColor(context, android.R.color.system_surface_container_highest_dark),
                                    surfaceContainerLow = DropDownMenu.getColor(context, android.R.color.system_surface_container_low_dark),
                                    surfaceContainerLowest = DropDownMenu.getColor(context, android.R.color.system_surface_container_lowest_dark),
                                    surfaceTint = DropDownMenu.getColor(context, android.R.color.system_primary_dark),
                                )
                            } else {
                                // API 31 to 33 have no role resources, so the roles come from the
                                // tonal palette. background, surface and surfaceDim all take
                                // palette.surfaceDark, and surfaceTint repeats primaryDark.
                                val palette = DropDownMenu.tonalPalette(context)
                                ColorSchemeFactory.darkColorScheme(
                                    primary = palette.primaryDark,
                                    onPrimary = palette.onPrimaryDark,
                                    primaryContainer = palette.primaryContainerDark,
                                    onPrimaryContainer = palette.primaryContainerLight,
                                    inversePrimary = palette.primaryLight,
                                    secondary = palette.secondaryDark,
                                    onSecondary = palette.onSecondaryDark,
                                    secondaryContainer = palette.secondaryContainerDark,
                                    onSecondaryContainer = palette.secondaryContainerLight,
                                    tertiary = palette.tertiaryDark,
                                    onTertiary = palette.onTertiaryDark,
                                    tertiaryContainer = palette.tertiaryContainerDark,
                                    onTertiaryContainer = palette.tertiaryContainerLight,
                                    background = palette.surfaceDark,
                                    onBackground = palette.onSurfaceDark,
                                    surface = palette.surfaceDark,
                                    onSurface = palette.onSurfaceDark,
                                    surfaceVariant = palette.surfaceVariantDark,
                                    onSurfaceVariant = palette.onSurfaceVariantDark,
                                    surfaceTint = palette.primaryDark,
                                    inverseSurface = palette.onSurfaceDark,
                                    inverseOnSurface = palette.inverseSurfaceLight,
                                    outline = palette.outlineDark,
                                    outlineVariant = palette.surfaceVariantDark,
                                    scrim = palette.scrim,
                                    surfaceBright = palette.surfaceBrightDark,
                                    surfaceContainer = palette.surfaceContainerDark,
                                    surfaceContainerHigh = palette.surfaceContainerHighDark,
                                    surfaceContainerHighest = palette.surfaceContainerHighestDark,
                                    surfaceContainerLow = palette.onSurfaceLight,
                                    surfaceContainerLowest = palette.surfaceContainerLowestDark,
                                    surfaceDim = palette.surfaceDark,
                                )
                            }
                        } else if (Build.VERSION.SDK_INT >= 34) {
                            // Light mirror of the API 34 dark branch. The inverse roles use the
                            // *_dark resources, and surfaceTint repeats system_primary_light.
                            ColorSchemeFactory.lightColorScheme(
                                primary = DropDownMenu.getColor(context, android.R.color.system_primary_light),
                                onPrimary = DropDownMenu.getColor(context, android.R.color.system_on_primary_light),
                                primaryContainer = DropDownMenu.getColor(context, android.R.color.system_primary_container_light),
                                onPrimaryContainer = DropDownMenu.getColor(context, android.R.color.system_on_primary_container_light),
                                inversePrimary = DropDownMenu.getColor(context, android.R.color.system_primary_dark),
                                secondary = DropDownMenu.getColor(context, android.R.color.system_secondary_light),
                                onSecondary = DropDownMenu.getColor(context, android.R.color.system_on_secondary_light),
                                secondaryContainer = DropDownMenu.getColor(context, android.R.color.system_secondary_container_light),
                                onSecondaryContainer = DropDownMenu.getColor(context, android.R.color.system_on_secondary_container_light),
                                tertiary = DropDownMenu.getColor(context, android.R.color.system_tertiary_light),
                                onTertiary = DropDownMenu.getColor(context, android.R.color.system_on_tertiary_light),
                                tertiaryContainer = DropDownMenu.getColor(context, android.R.color.system_tertiary_container_light),
                                onTertiaryContainer = DropDownMenu.getColor(context, android.R.color.system_on_tertiary_container_light),
                                background = DropDownMenu.getColor(context, android.R.color.system_background_light),
                                onBackground = DropDownMenu.getColor(context, android.R.color.system_on_background_light),
                                surface = DropDownMenu.getColor(context, android.R.color.system_surface_light),
                                onSurface = DropDownMenu.getColor(context, android.R.color.system_on_surface_light),
                                surfaceVariant = DropDownMenu.getColor(context, android.R.color.system_surface_variant_light),
                                onSurfaceVariant = DropDownMenu.getColor(context, android.R.color.system_on_surface_variant_light),
                                inverseSurface = DropDownMenu.getColor(context, android.R.color.system_surface_dark),
                                inverseOnSurface = DropDownMenu.getColor(context, android.R.color.system_on_surface_dark),
                                outline = DropDownMenu.getColor(context, android.R.color.system_outline_light),
                                outlineVariant = DropDownMenu.getColor(context, android.R.color.system_outline_variant_light),
                                surfaceBright = DropDownMenu.getColor(context, android.R.color.system_surface_bright_light),
                                surfaceDim = DropDownMenu.getColor(context, android.R.color.system_surface_dim_light),
                                surfaceContainer = DropDownMenu.getColor(context, android.R.color.system_surface_container_light),
                                surfaceContainerHigh = DropDownMenu.getColor(context, android.R.color.system_surface_container_high_light),
                                surfaceContainerHighest = DropDownMenu.getColor(context, android.R.color.system_surface_container_highest_light),
                                surfaceContainerLow = DropDownMenu.getColor(context, android.R.color.system_surface_container_low_light),
                                surfaceContainerLowest = DropDownMenu.getColor(context, android.R.color.system_surface_container_lowest_light),
                                surfaceTint = DropDownMenu.getColor(context, android.R.color.system_primary_light),
                            )
                        } else {
                            // Light scheme for API 31 to 33, built from the tonal palette.
                            // background, surface and surfaceBright all take palette.surfaceLight,
                            // and inversePrimary takes primaryDark.
                            val palette = DropDownMenu.tonalPalette(context)
                            ColorSchemeFactory.lightColorScheme(
                                primary = palette.primaryLight,
                                onPrimary = palette.onPrimaryLight,
                                primaryContainer = palette.primaryContainerLight,
                                onPrimaryContainer = palette.onPrimaryContainerLight,
                                inversePrimary = palette.primaryDark,
                                secondary = palette.secondaryLight,
                                onSecondary = palette.onSecondaryLight,
                                secondaryContainer = palette.secondaryContainerLight,
                                onSecondaryContainer = palette.onSecondaryContainerLight,
                                tertiary = palette.tertiaryLight,
                                onTertiary = palette.onTertiaryLight,
                                tertiaryContainer = palette.tertiaryContainerLight,
                                onTertiaryContainer = palette.onTertiaryContainerLight,
                                background = palette.surfaceLight,
                                onBackground = palette.onSurfaceLight,
                                surface = palette.surfaceLight,
                                onSurface = palette.onSurfaceLight,
                                surfaceVariant = palette.onSurfaceDark,
                                onSurfaceVariant = palette.surfaceVariantDark,
                                surfaceTint = palette.primaryLight,
                                inverseSurface = palette.inverseSurfaceLight,
                                inverseOnSurface = palette.inverseOnSurfaceLight,
                                outline = palette.outlineLight,
                                outlineVariant = palette.onSurfaceVariantDark,
                                scrim = palette.scrim,
                                surfaceBright = palette.surfaceLight,
                                surfaceContainer = palette.surfaceContainerLight,
                                surfaceContainerHigh = palette.surfaceContainerHighLight,
                                surfaceContainerHighest = palette.onSurfaceDark,
                                surfaceContainerLow = palette.surfaceContainerLowLight,
                                surfaceContainerLowest = palette.surfaceContainerLowestLight,
                                surfaceDim = palette.surfaceDimLight,
                            )
                        }
                    }

                    // Reached only when dynamicColor is true below API 31. The result is the same
                    // as with dynamicColor false.
                    darkTheme -> darkColorScheme
                    else -> lightColorScheme
                }
            }

            // dynamicColor is false, so darkTheme alone picks the static scheme.
            darkTheme -> darkColorScheme
            else -> lightColorScheme
        }
        // The view is read during composition so the side effect below can reach its window.
        val view = LocalView.current

        // The status bar color comes from the two bar tokens, with colorTheme left at AUTO. It
        // does not depend on the chosen colorScheme, so dynamic color does not change the bars.
        val statusBarColor = resolveTextColor(
            CompleteColor(
                lightColor = ColorToken.statusBarLight,
                darkColor = ColorToken.statusBarDark
            )
        )

        // Edit mode is the tool preview. StatusBarColorAction casts the context to Activity and
        // changes the window, so it is skipped there.
        if (!view.isInEditMode) {
            // SideEffect runs after every successful composition, so the bar colors and icon modes
            // are reapplied each time. The icon modes follow the darkTheme argument, not the
            // selected scheme.
            SideEffect(StatusBarColorAction(view, statusBarColor, darkTheme))
        }

        // Only colorScheme is passed, so typography and shapes come from MaterialTheme's own
        // defaults.
        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}
