// Stands for androidx.compose.material3.ColorSchemeKt under a readable name: localColorScheme = LocalColorScheme,
// fromToken(scheme, token) = scheme.fromToken(token).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

internal object ColorSchemes {
    @JvmField val localColorScheme: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme

    @JvmStatic fun fromToken(scheme: androidx.compose.material3.ColorScheme, token: ColorSchemeKeyTokens): Color =
        scheme.fromToken(token)
}
