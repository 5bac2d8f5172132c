package app.ui.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.model.ScrollSnapshot
import app.ui.search.LoweredContent

/**
 * Above the results; draws nothing. When the grid reaches its last items ([nearEndState]) it asks for the
 * next page with [onNextPage].
 */
class ResultsHeaderContent(
    val onNextPage: Function0<*>,
    val nearEndState: State<*>,
    val scrollingUpState: State<*>,
    val snapshot: ScrollSnapshot,
    val onFilterAction: Function1<*, *>,
    val kind: Int,
) : LoweredContent() {
    @Composable
    override fun Content() {
        val nearEnd = nearEndState.value == true
        LaunchedEffect(nearEnd) { if (nearEnd) onNextPage() }
    }
}
