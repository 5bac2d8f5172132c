// Stands for the EmojiCompat.InitCallback of Compose ui's font-load state: once the emoji font loads, the state turns
// true. owner is the holder that asked (kept only).
package fontstate

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class LoadStateCallback(private val state: MutableState<Boolean>, @JvmField val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
