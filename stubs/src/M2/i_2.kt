// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader: a() is load().
package M2

import androidx.emoji2.text.EmojiCompat

interface i_2 : EmojiCompat.MetadataRepoLoader {
    fun a(callback: EmojiCompat.MetadataRepoLoaderCallback)

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) = a(loaderCallback)
}
