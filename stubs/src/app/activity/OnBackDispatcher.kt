// Stands for androidx.activity.OnBackPressedDispatcher as the merged runnable reaches it (addObserverForBackInvoker
// registers the activity's back-invoked dispatcher; kept here).
package app.activity

open class OnBackDispatcher {
    val invokers = ArrayList<BackInvokerDispatcher>()

    fun addObserverForBackInvoker(invoker: BackInvokerDispatcher) {
        invokers.add(invoker)
    }
}
