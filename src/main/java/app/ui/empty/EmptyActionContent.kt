package app.ui.empty

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.search.LoweredContent

/** Kind 7: the "no results" action, a button that resets the filters. */
class EmptyActionContent(val kind: Int, val onResetFilters: Function0<*>) : LoweredContent() {
    @Composable
    override fun Content() {
        OutlinedButton(onClick = { onResetFilters.invoke() }) { Text(stringResource(com.lorvavo.kiabi.R.string.search_reset_filters)) }
    }
}
