// Stands for androidx.compose.ui.text.font.ResourceFont (its constructor is internal, so FontResource(...) hands
// on to the public Font(resId, weight, style, loadingStrategy, variationSettings)); FontWeightSpec = FontWeight,
// FontSettings = FontVariation.Settings.
package app.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias FontResource = Font

typealias FontWeightSpec = FontWeight

typealias FontSettings = FontVariation.Settings

fun FontResource(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): Font =
    Font(resId, weight, FontStyle(style), strategies.first { it.value == loadingStrategy }, variationSettings)

// FontLoadingStrategy's constructor is private: its three values by their Int.
private val strategies = listOf(FontLoadingStrategy.Blocking, FontLoadingStrategy.OptionalLocal, FontLoadingStrategy.Async)
