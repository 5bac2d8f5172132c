// Compose library calls under the names app.ui2's screens use:
// AppBackHandler = androidx.activity.compose.BackHandler; Modifier.border(width, color, shape) with the width in dp
// as a plain number = androidx.compose.foundation.border; throwConstraintsOverflow = the exception Compose's
// Constraints throw for a size they can't represent.
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun AppBackHandler(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled, onBack)

fun Modifier.border(width: Int, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)

fun throwConstraintsOverflow(size: Int): Nothing =
    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
