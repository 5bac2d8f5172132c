/*
 * Forwards five lifecycle events to the callbacks given at construction, so plain lambdas can
 * follow a LifecycleOwner; ON_PAUSE and any other event do nothing.
 */
package app.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CallbackLifecycleObserver(private val onStart: () -> Unit, private val onStop: () -> Unit, private val onResume: () -> Unit, private val onCreate: () -> Unit, private val onDestroy: () -> Unit) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }
}
