// Stands for material's R.styleable.TextAppearance and MaterialTextAppearance (material's resources are not
// compiled here): the attributes in the order text.TextAppearance reads them (0 textSize ... 10 android:fontFamily,
// 11 textFontWeight, 12 fontFamily, 13 fontVariationSettings, 14 textAllCaps, 15 textLocale; extra: letterSpacing).
package styles

import androidx.appcompat.R

object Styleables {
    @JvmField val TEXT_APPEARANCE = intArrayOf(
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
        android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
        android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
        R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale,
    )
    @JvmField val TEXT_APPEARANCE_EXTRA = intArrayOf(android.R.attr.letterSpacing)
}
