// Stands for material3's NavigationDrawerKt: b(label, selected, onClick, modifier, icon, badge, shape, colors,
// interactionSource) = NavigationDrawerItem with an explicit composer.
package D0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object l2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        label: ComposableLambda?, selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, icon: Function2<*, *, *>?,
        badge: Function2<*, *, *>?, shape: Shape?, colors: NavigationDrawerItemColors?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int,
    ) {
        // A null onClick becomes a no-op and a null modifier the empty Modifier here, though
        // NavigationDrawerItem accepts neither as null.
        val body: @Composable () -> Unit = {
            NavigationDrawerItem(
                label as @Composable () -> Unit, selected, onClick ?: {}, modifier ?: Modifier,
                icon as (@Composable () -> Unit)?, badge as (@Composable () -> Unit)?, shape!!, colors!!, interactionSource,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
