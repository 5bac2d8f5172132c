// Stand-in for the session-replay SDK's screenshot provider interface (not in the tree): availability, a root or
// view captured as Base64 PNG, a placeholder text for a hidden area, and a view drawn into a bitmap.
package app.norlavo

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

interface ScreenshotProvider {
    fun isAvailable(): Boolean
    fun captureRootAsBase64(root: ViewGroup): String
    fun placeholderText(width: Int, height: Int, x: Int, y: Int): String
    fun captureViewAsBase64(view: View): String
    fun captureViewBitmap(root: View): Bitmap
}
