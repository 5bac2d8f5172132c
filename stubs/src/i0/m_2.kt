// Stands for androidx.compose.foundation.interaction.MutableInteractionSource.
package i0

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
