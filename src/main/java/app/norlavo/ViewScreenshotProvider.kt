/*
 * Produces base64-encoded PNG snapshots of views. Both capture methods render through
 * NorlaVoUtils.captureViewBitmap, compress at quality 100 and encode the bytes. A zero-size input
 * gives an empty result. isAvailable always reports false, and placeholderText always returns an
 * empty string.
 */
package app.norlavo

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import java.io.ByteArrayOutputStream

class ViewScreenshotProvider(
) : ScreenshotProvider {

    override fun isAvailable(): Boolean = false

    override fun captureRootAsBase64(root: ViewGroup): String {
        val bitmap = root.let {
            NorlaVoUtils.captureViewBitmap(it)
        }
        // Here the bitmap's size is checked after capture, and a zero-size bitmap returns an empty
        // string without encoding.
        val image = if (bitmap.height > 0 && bitmap.width > 0) {
            ByteArrayOutputStream()
                .also { stream ->
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        stream
                    )
                }
                .toByteArray()
        } else {
            return ""
        }
        return NorlaVoUtils.encodeBase64(image)
    }

    override fun placeholderText(width: Int, height: Int, x: Int, y: Int): String {
        return ""
    }

    override fun captureViewAsBase64(view: View): String {
        // This method checks the view's size before capturing, and a zero-size view encodes an
        // empty byte array.
        return NorlaVoUtils.encodeBase64(if (view.height > 0 && view.width > 0) {
            val bitmap = NorlaVoUtils.captureViewBitmap(view)
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.toByteArray()
        } else {
            ByteArray(0)
        })
    }

    override fun captureViewBitmap(root: View): Bitmap {
        // The original flags are saved so the view's own state can be restored after the cache
        // build is forced.
        val drawingCacheEnabled = root.isDrawingCacheEnabled
        val willNotCacheDrawing = root.willNotCacheDrawing()
        val willNotDraw = root.willNotDraw()

        root.isDrawingCacheEnabled = true
        root.setWillNotCacheDrawing(false)
        root.setWillNotDraw(false)

        root.layout(root.left, root.top, root.right, root.bottom)
        root.buildDrawingCache()
        val drawingCache = root.drawingCache
        val bitmap: Bitmap = if (drawingCache == null) {
            // When there is no drawing cache, a blank 1x1 bitmap is returned, so callers always
            // receive a Bitmap.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            // Copying keeps the pixels valid after the cache flag is reset below, which can
            // release the cache.
            drawingCache.copy(Bitmap.Config.ARGB_8888, false)
        }

        // Restore the view's original drawing-cache flags
        root.isDrawingCacheEnabled = drawingCacheEnabled
        root.setWillNotCacheDrawing(willNotCacheDrawing)
        root.setWillNotDraw(willNotDraw)
        return bitmap

    }


}
