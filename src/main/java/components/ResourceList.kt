package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.LoadingIndicator
import result.IdleState
import result.Result

/** The loading state of one or more results: a loading indicator while any of them is still loading. */
@Composable
fun resourceList(results: Array<Result<*>>, modifier: Modifier) {
    if (results.any { it is IdleState }) {
        LoadingIndicator(modifier)
    }
}
