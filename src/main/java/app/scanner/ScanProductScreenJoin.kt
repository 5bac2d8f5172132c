package app.scanner

import activity.main.coroutines.MainScaffoldController
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk

/**
 * ScreenContentWrapper's last branch: the scanner screen (showScannerScreen, scoped to an animated content,
 * so one is opened around it); a found product goes to onProductFound, close to onClose.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ScanProductScreen(controller: MainScaffoldController, modifier: Modifier, onProductFound: NavigationActionLambda, onClose: NavigationThunk, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        AnimatedContent(Unit, label = "scanner") { showScannerScreen(modifier, onProductFound, onClose) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
