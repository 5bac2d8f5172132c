// Stands for androidx.lifecycle.ProcessLifecycleOwner: i = the process's LifecycleOwner (get()).
package androidx.lifecycle

object L_2 {
    @JvmStatic
    val i: LifecycleOwner
        get() = ProcessLifecycleOwner.get()
}
