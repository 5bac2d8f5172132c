// Y7.E0_2: merged holder; f(config, key) = SemanticsConfigurationKt.getOrNull (androidx.compose.ui.semantics).
package Y7

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

object E0_2 {
    @JvmStatic
    fun <T> f(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}
