// Stands for androidx.compose.foundation.layout.SpacerKt under a readable name: spacer(composer, modifier) = Spacer(modifier).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = k0.e_2.b(composer, modifier)
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = k0.e_2.b(composer, modifier)
}
