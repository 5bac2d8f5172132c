/*
 * Holds one colour pair, a light and a dark value, plus a theme setting that defaults to AUTO. It
 * can also be built from two packed Long values, which are turned into Compose colours bit for
 * bit. The companion object holds fixed colour constants, mostly as named light and dark pairs,
 * and many of them share the same value. The three type aliases below give other names to the same
 * class.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import app.graphics.ColorValue

/**
 * Being a data class, equality, hashing and copy cover all three fields, so two pairs with the
 * same colours but a different colorTheme are not equal.
 */
data class CompleteColor(
    val lightColor: ColorValue,
    val darkColor: ColorValue,
    val colorTheme: ColorTheme = ColorTheme.AUTO,
) {
    /** The form the Java restart lambdas call, with both colours packed. */
    constructor(lightColor: Long, darkColor: Long) : this(Color(lightColor.toULong()), Color(darkColor.toULong()))

    /** Colour tokens that the screens read through this class; light and dark pairs. */
    companion object {
        // Each constant is its own value even where values repeat: accentLight, gradientStart,
        // gradientTop, gradientBottom and priceTextLight hold the same colour, and editing one
        // leaves the others as they are.
        val accentDark: Color = Color(0xFF9CCAFF)
        val accentLight: Color = Color(0xFF0056A6)
        val appBarDark: Color = Color(0xFF121212)
        val appBarLight: Color = Color(0xFFFFFFFF)
        val cardBackgroundDark: Color = Color(0xFF121212)
        val cardBackgroundLight: Color = Color(0xFFFFFFFF)
        val cardBorderDark: Color = Color(0xFF3D3D3D)
        val cardBorderLight: Color = Color(0xFFD9D9D9)
        val discountBadgeDark: Color = Color(0xFFEF9A9A)
        val discountBadgeLight: Color = Color(0xFFC62828)
        val gradientBottom: Color = Color(0xFF0056A6)
        val gradientEnd: Color = Color(0xFF7FB2E5)
        val gradientStart: Color = Color(0xFF0056A6)
        val gradientTop: Color = Color(0xFF0056A6)
        val iconDark: Color = Color(0xFFF2F2F2)
        val iconLight: Color = Color(0xFF1C1B1F)
        val priceBadgeDark: Color = Color(0xFFEF9A9A)
        val priceBadgeLight: Color = Color(0xFFC62828)
        val priceTextDark: Color = Color(0xFF9CCAFF)
        val priceTextLight: Color = Color(0xFF0056A6)
        // primaryText and primaryTextAlt carry no light or dark suffix, but they hold the same
        // values as primaryTextLight and primaryTextDark; the secondaryText pair below follows the
        // same pattern.
        val primaryText: Color = Color(0xFF1C1B1F)
        val primaryTextAlt: Color = Color(0xFFF2F2F2)
        val primaryTextDark: Color = Color(0xFFF2F2F2)
        val primaryTextLight: Color = Color(0xFF1C1B1F)
        val secondaryText: Color = Color(0xFF5F6368)
        val secondaryTextAlt: Color = Color(0xFFB0B3B8)
        val secondaryTextDark: Color = Color(0xFFB0B3B8)
        val secondaryTextLight: Color = Color(0xFF5F6368)
        val surfaceDark: Color = Color(0xFF121212)
        val surfaceLight: Color = Color(0xFFFFFFFF)
        val textPrimaryDark: Color = Color(0xFFF2F2F2)
        val textPrimaryLight: Color = Color(0xFF1C1B1F)
        val textSecondaryDark: Color = Color(0xFFB0B3B8)
        val textSecondaryLight: Color = Color(0xFF5F6368)
        val titleTextDark: Color = Color(0xFFF2F2F2)
        val titleTextLight: Color = Color(0xFF1C1B1F)
    }
}

/** Other names the screens use for the same light/dark pair. */
typealias ColorPair = CompleteColor
/**
 * These aliases are not new types, so a ThemedColor or ThemeColor is a CompleteColor and compares
 * equal to one with the same fields.
 */
typealias ThemedColor = CompleteColor
typealias ThemeColor = CompleteColor
