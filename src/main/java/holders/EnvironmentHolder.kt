package holders

import kotlinx.coroutines.flow.MutableStateFlow

/** The web view environment bridge, once one is installed; null until then. */
object EnvironmentHolder {
    val bridge: MutableStateFlow<Any?> = MutableStateFlow(null)
}
