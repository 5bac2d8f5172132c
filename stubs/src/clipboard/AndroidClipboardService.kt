// Stands for androidx.compose.ui.platform.AndroidClipboardManager (internal to Kotlin callers), seen through
// its public interface ClipboardManager; clipboardManager = nativeClipboard (the platform
// android.content.ClipboardManager it writes to; a non-Android ClipboardManager throws there).
package clipboard

import androidx.compose.ui.platform.ClipboardManager

typealias AndroidClipboardService = ClipboardManager

val ClipboardManager.clipboardManager: android.content.ClipboardManager get() = nativeClipboard
