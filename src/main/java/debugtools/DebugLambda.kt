package debugtools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** A debug action: copies the text (a token, an id) to the clipboard; no text, nothing. */
class DebugLambda(@JvmField val kind: Int, @JvmField val text: String?, @JvmField val context: Context) : Function0<Unit> {
    override fun invoke() {
        val value = text ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(value, value))
    }
}
