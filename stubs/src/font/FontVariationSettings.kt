// Stands for androidx.compose.ui.text.font.FontVariation.Settings under the readable name that
// app.ui2.applyFontVariations uses (its .settings list is the real one).
package font

typealias FontVariationSettings = androidx.compose.ui.text.font.FontVariation.Settings
