// Stands for the per-thread Paint of Compose's TypefaceCompatApi26 (androidx.compose.ui.text.font,
// internal there): the one Paint each thread reuses to apply font variation settings.
package font

import android.graphics.Paint

object PaintCache {
    @JvmField val threadLocalPaint: ThreadLocal<Paint> = ThreadLocal()
}
