// Stands for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private there):
// wraps the config's own loader; an executor set here is handed to it before loading.
package app.emoji

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor

class FontMetadataLoader(private val config: FontRequestEmojiCompatConfig) : EmojiCompat.MetadataRepoLoader {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        synchronized(lock) { executor?.let { config.setLoadingExecutor(it) } }
        // getMetadataRepoLoader is protected in EmojiCompat.Config.
        val getter = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader").apply { isAccessible = true }
        (getter.invoke(config) as EmojiCompat.MetadataRepoLoader).load(loaderCallback)
    }
}
