// D0.Q2_2.h called as a plain composable (onClick, modifier, content): androidx.compose.material3.IconButton.
package D0

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Q2_2.h(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier, content = content)
}
