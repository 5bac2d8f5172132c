// Stands for androidx.compose.runtime.Composer.Empty under a readable name: INSTANCE = Composer.Empty.
package runtime

object EmptyValue {
    @JvmField val INSTANCE: Any = androidx.compose.runtime.Composer.Empty
}
