package app.debug

import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Launched from the debug screen: re-sends the stored auth token to the identity SDK through the
 * activity's view model (its only suspending action).
 */
class DebugStateCollector(private val activity: DebugActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.debugViewModel.sendAuthToken()
    }
}
