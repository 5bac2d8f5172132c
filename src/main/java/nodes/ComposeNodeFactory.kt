package nodes

import app.di.MainComponent
import app.di.SwitchingProvider
import providers.DependencyProvider

/** Creates the unscoped binding numbered id of the component: a new SwitchingProvider, called on every get. */
object ComposeNodeFactory {
    @JvmStatic
    fun create(component: MainComponent, id: Int): DependencyProvider = SwitchingProvider(component, id)
}
