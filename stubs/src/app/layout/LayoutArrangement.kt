// Stands for androidx.compose.foundation.layout.Arrangement under a readable name: Top.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object LayoutArrangement {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
}
