/*
 * Stateless singleton that returns the given modifier extended by `s` with `f0_2.Max`.
 */
package app.ui.compose

import W0.q_2
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import k0.f0_2

internal object FillMaxWidthModifier : @Composable (q_2) -> q_2 {
    @Composable
    override fun invoke(modifier: q_2): q_2 = modifier.s(f0_2.Max)
}
