/*
 * Builds a string key from a perceptual hash, the bitmap size, the focus state, a zoom tag and,
 * when present, the text's hash. Views that match in all of these parts get the same key.
 */
package app.norlavo

import android.graphics.Bitmap
import app.view.ViewLight

/**
 * Identifies the rendered content of a view from its perceptual hash, size,
 * focus state, zoom and text.
 */
class ViewSignature(
    private val perceptualHash: PerceptualHash,
    viewLight: ViewLight,
    viewBitmap: Bitmap
) {
    private val hasFocus: Boolean = viewLight.hasFocus
    private val width: Int = viewBitmap.width
    private val height: Int = viewBitmap.height
    /**
     * The zoom must equal exactly 1.0f to get "wpm"; any other value, however close, gives "wpl".
     */
    private val viewType: String = if (viewLight.zoom == 1.0f) "wpm" else "wpl"

    val text: String = viewLight.text?.toString() ?: ""
    val key: String

    init {
        // A 31-multiplier hash chain in Int arithmetic that wraps on overflow. For example, a hash
        // of 0, width 10, height 20 and focus gives 10, then 330, then 10231, which is "27f7" in
        // hex.
        val hash = 31 * perceptualHash.hashCode() + width
        val hash1 = 31 * hash + height
        val combinedHashCode = 31 * hash1 + if (hasFocus) 1 else 0
        val hashCodeString = Integer.toHexString(combinedHashCode)
        // Empty or null text leaves the text segment off, so the key then has two parts instead of
        // three.
        key = if (text.isEmpty()) {
            "$hashCodeString.$viewType"
        } else {
            val textHex = Integer.toHexString(text.hashCode())
            "$hashCodeString.$viewType.$textHex"
        }
    }
}
