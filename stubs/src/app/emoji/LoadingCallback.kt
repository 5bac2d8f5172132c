// Stands for the callback of androidx.emoji2's EmojiCompatInitializer: hands the result on, then shuts the
// loader's one-thread executor down.
package app.emoji

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

class LoadingCallback(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try { callback.onLoaded(metadataRepo) } finally { executor.shutdown() }
    }

    override fun onFailed(throwable: Throwable?) {
        try { callback.onFailed(throwable) } finally { executor.shutdown() }
    }
}
