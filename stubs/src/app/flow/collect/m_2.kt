// Stands for androidx.compose.foundation.interaction.MutableInteractionSource (a button's interaction source,
// app.feature.store.ScreenLambda, and a text field's); i0.m_2 is the same class.
package app.flow.collect

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
