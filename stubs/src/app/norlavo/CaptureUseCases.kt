// Stand-ins for the session-replay SDK's long-snapshot collaborators (not in the tree):
// RecyclerViewCaptureUseCase = the RecyclerView long-snapshot use case (invoke(target) keeps the targets asked for);
// RecommendationItem = the scroll capture's recorder (recordTile keeps each captured tile, onError the last error);
// AppBarHandler = the app bar helper: restoreAppBar puts the scroll container back at its initial height and
// enables the app bar again, on dispatcher (the main thread); CaptureCoroutine = the Compose capture block run
// with the vertical Compose use case; finish() runs a pending capture's remaining pages.
package app.norlavo

import android.view.View
import app.recording.CaptureRequest
import compose.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class RecyclerViewCaptureUseCase {
    val targets: MutableList<LongScrollState> = java.util.Collections.synchronizedList(mutableListOf())

    operator fun invoke(target: LongScrollState) {
        targets.add(target)
    }
}

class RecommendationItem {
    val tiles: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())

    @Volatile
    var lastError: Throwable? = null

    fun recordTile(tile: Any) {
        tiles.add(tile)
    }

    fun onError(error: Throwable) {
        lastError = error
    }

    /** Lays out the next RecyclerView item to capture (the SDK's work; none here). */
    suspend fun layoutItem(item: Any?): Any? = null
}

internal class AppBarHandler : ScrollAnimator() {
    val dispatcher = Dispatchers.Main

    fun restoreAppBar(appBarView: View, contentView: View, state: AppBarScrollState) {
        contentView.layoutParams?.let {
            it.height = state.initialHeight
            contentView.layoutParams = it
        }
        setAppBarEnabled(appBarView, true)
    }
}

class CaptureCoroutine(private val useCase: Clock, private val request: CaptureRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = useCase.capture(request)
}

suspend fun (suspend () -> Unit).finish() = invoke()
