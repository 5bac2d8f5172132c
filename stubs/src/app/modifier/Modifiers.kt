// Stands for androidx.compose.ui.ComposedModifierKt under a readable name: materialize = materializeModifier, composed.
package app.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object Modifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = W0.a_2.d(composer, modifier)
    @JvmStatic fun composed(modifier: Modifier, inspectorInfo: Any?, factory: Any): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.composed(
            (inspectorInfo as? (InspectorInfo.() -> Unit)) ?: NoInspectorInfo,
            factory as @Composable Modifier.() -> Modifier,
        )
    }
}
