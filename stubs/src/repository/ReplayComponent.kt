// Stand-ins for two Firebase components that app.async's component factories build (Firebase is not served), with
// their dependencies looked up in the component container: no members are called.
package repository

import services.ServiceDependency
import services.ServiceRegistry

class ComponentRepository(@JvmField val registry: ServiceRegistry)

class ReplayComponent(
    @JvmField val repository: ComponentRepository,
    @JvmField val dependency: ServiceDependency,
    @JvmField val registry: ServiceRegistry,
)
