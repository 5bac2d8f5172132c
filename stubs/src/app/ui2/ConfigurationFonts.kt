// Stands for material's TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface): the typeface made
// bolder by the configuration's font weight adjustment, or null when none applies.
package app.ui2

import android.content.res.Configuration
import android.graphics.Typeface
import com.google.android.material.resources.TypefaceUtils

object ConfigurationFonts {
    @JvmStatic
    fun apply(configuration: Configuration, typeface: Typeface): Typeface? =
        TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface)
}
