package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/** The services screen's header band: full width in the screen colour, holding the top bar. */
@Composable
fun ScreenComposableLambda(color: CompleteColor, topBar: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().background(ComposeUiHelpers.resolveTextColor(color))) {
        topBar()
    }
}

/** The services screen's top bar: a back arrow that runs [onClickBack]. */
@Composable
fun ServicesTopBar(color: CompleteColor, onClickBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(ComposeUiHelpers.resolveTextColor(color)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClickBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}
