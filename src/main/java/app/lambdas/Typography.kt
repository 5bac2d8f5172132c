/*
 * Holds the thirty text styles of a theme as read-only properties and gives value semantics over
 * all of them. The regular styles are read from J0.b0_2 when an instance is constructed. Each
 * emphasized property is then set from the regular property declared above it, so declaration
 * order matters. The equals, hashCode and toString members each walk the same thirty properties in
 * the same order, which keeps equal instances hashing alike. A property added to the class must be
 * added to all three members to keep that contract.
 */
package app.lambdas

import androidx.compose.ui.text.TextStyle

/**
 * Set of text styles of a Material theme: fifteen regular styles and an emphasized
 * variant of each, which starts out as the matching regular style.
 */
class Typography {
    /**
     * The J0.b0_2 letters do not follow declaration order (displayLarge is d, bodyLarge is a), so
     * each mapping has to be checked on its own.
     */
    val displayLarge: TextStyle = J0.b0_2.d
    val displayMedium: TextStyle = J0.b0_2.e
    val displaySmall: TextStyle = J0.b0_2.f
    val headlineLarge: TextStyle = J0.b0_2.g
    val headlineMedium: TextStyle = J0.b0_2.h
    val headlineSmall: TextStyle = J0.b0_2.i
    /**
     * Titles map to m, n and o, after the labels' j, k and l rather than next to the headlines' g,
     * h and i.
     */
    val titleLarge: TextStyle = J0.b0_2.m
    val titleMedium: TextStyle = J0.b0_2.n
    val titleSmall: TextStyle = J0.b0_2.o
    val bodyLarge: TextStyle = J0.b0_2.a
    val bodyMedium: TextStyle = J0.b0_2.b
    val bodySmall: TextStyle = J0.b0_2.c
    val labelLarge: TextStyle = J0.b0_2.j
    val labelMedium: TextStyle = J0.b0_2.k
    val labelSmall: TextStyle = J0.b0_2.l
    /**
     * Each emphasized initializer reads the regular property declared earlier, which is already
     * assigned by the time this line runs.
     */
    val displayLargeEmphasized: TextStyle = displayLarge
    val displayMediumEmphasized: TextStyle = displayMedium
    val displaySmallEmphasized: TextStyle = displaySmall
    val headlineLargeEmphasized: TextStyle = headlineLarge
    val headlineMediumEmphasized: TextStyle = headlineMedium
    val headlineSmallEmphasized: TextStyle = headlineSmall
    val titleLargeEmphasized: TextStyle = titleLarge
    val titleMediumEmphasized: TextStyle = titleMedium
    val titleSmallEmphasized: TextStyle = titleSmall
    val bodyLargeEmphasized: TextStyle = bodyLarge
    val bodyMediumEmphasized: TextStyle = bodyMedium
    val bodySmallEmphasized: TextStyle = bodySmall
    val labelLargeEmphasized: TextStyle = labelLarge
    val labelMediumEmphasized: TextStyle = labelMedium
    val labelSmallEmphasized: TextStyle = labelSmall

    /**
     * Checks identity first, then type, then every property using TextStyle equality; the first
     * mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false

        // Regular properties are compared in declaration order, and the emphasized ones are
        // compared separately below even though a new instance holds the same styles in both.
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false
        if (displayLargeEmphasized != other.displayLargeEmphasized) return false
        if (displayMediumEmphasized != other.displayMediumEmphasized) return false
        if (displaySmallEmphasized != other.displaySmallEmphasized) return false
        if (headlineLargeEmphasized != other.headlineLargeEmphasized) return false
        if (headlineMediumEmphasized != other.headlineMediumEmphasized) return false
        if (headlineSmallEmphasized != other.headlineSmallEmphasized) return false
        if (titleLargeEmphasized != other.titleLargeEmphasized) return false
        if (titleMediumEmphasized != other.titleMediumEmphasized) return false
        if (titleSmallEmphasized != other.titleSmallEmphasized) return false
        if (bodyLargeEmphasized != other.bodyLargeEmphasized) return false
        if (bodyMediumEmphasized != other.bodyMediumEmphasized) return false
        if (bodySmallEmphasized != other.bodySmallEmphasized) return false
        if (labelLargeEmphasized != other.labelLargeEmphasized) return false
        if (labelMediumEmphasized != other.labelMediumEmphasized) return false
        if (labelSmallEmphasized != other.labelSmallEmphasized) return false

        return true
    }

    /**
     * Folds all thirty hashes with multiplier 31 in declaration order. For example, if the first
     * two hashes are 1 and 2, the result is 31 × 1 + 2 = 33 before the third is folded in.
     * Overflow wraps, as Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        // Emphasized hashes are added even when they equal the regular ones, so each shared style
        // contributes twice.
        result = 31 * result + displayLargeEmphasized.hashCode()
        result = 31 * result + displayMediumEmphasized.hashCode()
        result = 31 * result + displaySmallEmphasized.hashCode()
        result = 31 * result + headlineLargeEmphasized.hashCode()
        result = 31 * result + headlineMediumEmphasized.hashCode()
        result = 31 * result + headlineSmallEmphasized.hashCode()
        result = 31 * result + titleLargeEmphasized.hashCode()
        result = 31 * result + titleMediumEmphasized.hashCode()
        result = 31 * result + titleSmallEmphasized.hashCode()
        result = 31 * result + bodyLargeEmphasized.hashCode()
        result = 31 * result + bodyMediumEmphasized.hashCode()
        result = 31 * result + bodySmallEmphasized.hashCode()
        result = 31 * result + labelLargeEmphasized.hashCode()
        result = 31 * result + labelMediumEmphasized.hashCode()
        result = 31 * result + labelSmallEmphasized.hashCode()
        return result
    }

    /**
     * Lists all thirty properties as name=value pairs in declaration order, using each TextStyle's
     * own toString.
     */
    override fun toString(): String = "Typography(" +
            "displayLarge=$displayLarge, " +
            "displayMedium=$displayMedium, " +
            "displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, " +
            "headlineMedium=$headlineMedium, " +
            "headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, " +
            "titleMedium=$titleMedium, " +
            "titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, " +
            "bodyMedium=$bodyMedium, " +
            "bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, " +
            "labelMedium=$labelMedium, " +
            "labelSmall=$labelSmall, " +
            "displayLargeEmphasized=$displayLargeEmphasized, " +
            "displayMediumEmphasized=$displayMediumEmphasized, " +
            "displaySmallEmphasized=$displaySmallEmphasized, " +
            "headlineLargeEmphasized=$headlineLargeEmphasized, " +
            "headlineMediumEmphasized=$headlineMediumEmphasized, " +
            "headlineSmallEmphasized=$headlineSmallEmphasized, " +
            "titleLargeEmphasized=$titleLargeEmphasized, " +
            "titleMediumEmphasized=$titleMediumEmphasized, " +
            "titleSmallEmphasized=$titleSmallEmphasized, " +
            "bodyLargeEmphasized=$bodyLargeEmphasized, " +
            "bodyMediumEmphasized=$bodyMediumEmphasized, " +
            "bodySmallEmphasized=$bodySmallEmphasized, " +
            "labelLargeEmphasized=$labelLargeEmphasized, " +
            "labelMediumEmphasized=$labelMediumEmphasized, " +
            "labelSmallEmphasized=$labelSmallEmphasized)"
}
