// Stands for androidx.compose.material3.IconButtonDefaults under a readable name, called from Java with an explicit
// Composer: scrollerFor(containerColor) = iconButtonColors(containerColor = it), defaultScroller = iconButtonColors();
// padding is the holder's constant that the callers read and drop.
package app.lambdas

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ScrollDefaults {
    @JvmField val padding: Int = 0

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scrollerFor(containerColor: Long, composer: Composer): IconButtonColors {
        val body: @Composable () -> IconButtonColors = { IconButtonDefaults.iconButtonColors(containerColor = Color(containerColor.toULong())) }
        return (body as (Composer, Int) -> IconButtonColors).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultScroller(composer: Composer): IconButtonColors {
        val body: @Composable () -> IconButtonColors = { IconButtonDefaults.iconButtonColors() }
        return (body as (Composer, Int) -> IconButtonColors).invoke(composer, 0)
    }
}
