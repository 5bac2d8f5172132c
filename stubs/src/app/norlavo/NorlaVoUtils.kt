// Stand-in for a merged session-replay SDK class (not in the tree): the base of the snapshot kinds
// (ComposeScrollable, RecyclerSnapshot ...) and, in its companion, the SDK's view helpers:
// getResourceName = the entry name of the view's id, or the fallback when the view has none;
// awaitLayout(view) = wait for the view's pending layout (this stand-in returns at once);
// captureViewBitmap(view) = the view drawn into an ARGB bitmap of its size (1x1 when empty);
// encodeBase64(bytes) = android.util.Base64 without line breaks; logException(logger, message, error) logs it; isFeatureEnabled = core.CoreExtensions.isFeatureEnabled.
package app.norlavo

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View

abstract class NorlaVoUtils {
    companion object {
        @JvmStatic
        suspend fun awaitLayout(view: View) {
        }

        @JvmStatic
        fun captureViewBitmap(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        /** The SDK's feature flag check (core.CoreExtensions.isFeatureEnabled). */
        @JvmStatic
        fun isFeatureEnabled(module: Any?, feature: String): Boolean = core.CoreExtensions.isFeatureEnabled(module, feature)

        /** Logs an SDK failure on the given logger (a logging.Logger2 or logging.Logger; others are ignored). */
        @JvmStatic
        fun logException(logger: Any?, message: String, error: Throwable?) {
            when (logger) {
                is logging.Logger2 -> logger.error(message, error)
                is logging.Logger -> logger.error(message, error)
            }
        }

        @JvmStatic
        fun encodeBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

        @JvmStatic
        fun getResourceName(view: View, fallback: String): String {
            if (view.id == View.NO_ID) return fallback
            return try {
                view.resources.getResourceEntryName(view.id)
            } catch (e: Resources.NotFoundException) {
                fallback
            }
        }
    }
}
