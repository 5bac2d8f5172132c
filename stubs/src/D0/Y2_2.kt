// Stands for androidx.compose.material3.ScaffoldKt.Scaffold under its short name, lowered: a(modifier, topBar,
// bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets,
// content, composer, changed, defaults); handed on to material.Scaffolds.scaffold.
package D0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import material.Scaffolds

object Y2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Color, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) = Scaffolds.scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor.value.toLong(), contentColor,
        contentWindowInsets, content, composer, changed, defaults,
    )
}
