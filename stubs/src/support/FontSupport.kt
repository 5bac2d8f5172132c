// Stands for androidx.emoji2.text.EmojiCompat's static access: getInstance() = EmojiCompat.get() (the instance then
// answers getLoadState() and registerInitCallback(callback) itself).
package support

import androidx.emoji2.text.EmojiCompat

object FontSupport {
    @JvmStatic
    fun getInstance(): EmojiCompat = EmojiCompat.get()
}
