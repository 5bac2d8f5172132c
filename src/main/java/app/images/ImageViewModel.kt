package app.images

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** A view model with one load started from a click (SwitchingAction 14 launches it in viewModelScope). */
abstract class ImageViewModel : ViewModel() {
    abstract suspend fun load()
}

/** The coroutine body SwitchingAction 14 launches: the view model's load. */
@Suppress("UNUSED_PARAMETER")
fun ImageLoader(viewModel: ImageViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = { viewModel.load() }
