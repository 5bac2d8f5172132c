// Stand-in for the session-replay SDK's web-view tag fetch (not in the tree, not served): there is no tag server for
// the SDK here, so the block reports the tag not available; the download and failure callbacks are never called.
package core

import app.instrumentation.ComponentHolder
import kotlinx.coroutines.CoroutineScope

class FetchTagBlock(
    val componentHolder: ComponentHolder,
    val tagId: String,
    val tagVersion: String?,
    val packageName: String?,
    val onTagNotAvailable: () -> Any?,
    val onFailure: Any?,
    val onDownloaded: Any?,
    val extra: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onTagNotAvailable()
    }
}
