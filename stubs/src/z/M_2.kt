// Stands for the container a Firebase component factory creates from (com.google.firebase.components
// ComponentContainer); the merged class also carries a config holder role (the values it was built with).
package z

open class M_2(vararg values: Any?) {
    val values: List<Any?> = values.toList()
}
