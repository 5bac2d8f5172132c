// Stands for androidx.compose.runtime.Composer.Companion under a readable name: empty = Composer.Empty.
package runtime

object ComposerDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
