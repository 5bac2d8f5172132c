// Stands for the static holder of gms's internal binder helpers (not served): loaded is its unused marker.
package binder

object BinderSupport {
    @JvmField
    val loaded: Int = 0
}
