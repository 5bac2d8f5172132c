// Stands for androidx.compose.runtime.Composer.Companion: EMPTY = Composer.Empty (an empty slot's marker).
package composer

import androidx.compose.runtime.Composer

object ComposerCompanion {
    @JvmField val EMPTY: Any = Composer.Empty
}
