// Stands for Coil's UNINITIALIZED marker (internal to coil-core): a = the value a lazy holder keeps until it
// has created its value.
package o4

object b_2 {
    @JvmField val a: Any = Any()
}
