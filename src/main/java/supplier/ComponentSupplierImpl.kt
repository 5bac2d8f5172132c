/*
 * Builds the Dagger component that Hilt asks for, from the stored kind and Application. A new
 * MainComponent is constructed on each get call.
 */
package supplier

import android.app.Application
import app.di.MainComponent
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import modules.AppModule

/** Creates the application component for Hilt's ApplicationComponentManager; kind 3 is the application's. */
class ComponentSupplierImpl(private val kind: Int, private val application: Application) : ComponentSupplier {
    /**
     * Any kind other than 3 throws IllegalArgumentException naming that kind. A supplier made with
     * a wrong kind therefore fails on its first get, not when it is constructed.
     */
    override fun get(): Any = when (kind) {
        3 -> MainComponent(ApplicationContextModule(application), null, AppModule(), null)
        else -> throw IllegalArgumentException("component supplier kind $kind")
    }
}
