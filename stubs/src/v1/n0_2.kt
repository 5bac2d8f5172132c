// Stands for androidx.compose.ui.platform.CompositionLocalsKt: h = LocalDensity,
// k = LocalFontFamilyResolver, n = LocalLayoutDirection, r = LocalUriHandler.
package v1

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler

object n0_2 {
    @JvmField val h = LocalDensity
    @JvmField val k = LocalFontFamilyResolver
    @JvmField val n = LocalLayoutDirection
    @JvmField val r = LocalUriHandler
}
