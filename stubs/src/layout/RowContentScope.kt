// Stands for androidx.compose.foundation.layout.RowScope under a readable name; aligned(m) = m.align(CenterVertically).
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias RowContentScope = RowScope

fun RowScope.aligned(modifier: Modifier): Modifier = with(this) { modifier.align(Alignment.CenterVertically) }
