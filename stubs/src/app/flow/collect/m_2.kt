// Stands for androidx.compose.foundation.interaction.MutableInteractionSource as a text field is handed it
// (app.flow.collect holds relocated foundation interaction code).
package app.flow.collect

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
