package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/** DialogScaffold.kt's screen form, called through the file's class name (app.ui2.StoreEntityUi). */
object DialogScaffold {
    /** A page under the titled bar (showTitledDialog, whose back button runs [onClickBack]): the bar, then [body]. */
    @Composable
    fun showTitledDialog(title: String, colors: CompleteColor, onClickBack: () -> Unit, body: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            app.ui.screens.showTitledDialog(title, colors = colors, onDismiss = onClickBack)
            body()
        }
    }
}
