package app.ui.common

import androidx.compose.runtime.Composable
import result.Result
import result.SuccessResult

/** A section of a page drawn from a loaded list: [content] gets the list once it holds something. */
object SectionComposables {
    @Composable
    fun renderSection(state: Result<*>, content: @Composable (List<*>) -> Unit) {
        val list = (state as? SuccessResult<*>)?.value as? List<*>
        if (!list.isNullOrEmpty()) content(list)
    }
}
