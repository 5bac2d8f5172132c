// Stands for androidx.compose.ui.platform.InspectableValueKt.NoInspectorInfo under a readable name.
package inspect

import androidx.compose.ui.platform.NoInspectorInfo

object NoInspection {
    @JvmField val instance: Function1<*, *> = NoInspectorInfo
}
