// Stands for androidx.compose.runtime.Composer.Companion; a = Composer.Empty.
package K0

object k_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
