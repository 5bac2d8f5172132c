/*
 * Provides a LifecycleOwner and, on construction, registers a LifecycleCallbacks built with this
 * owner for activity callbacks on the application context.
 */
package app.norlavo

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.distribution.LifecycleCallbacks

internal class AppLifecycleOwner(context: Context) : LifecycleOwner {

    private var init = false
    override val lifecycle: Lifecycle

    init {
        val lifecycleRegistry = LifecycleCallbacks(3, this)
        // The cast throws if the application context is not an Application.
        context.applicationContext?.apply {
            (this as Application).registerActivityLifecycleCallbacks(lifecycleRegistry)
        }
        lifecycle = LifecycleRegistry(this)
    }
}
