/*
 * Holds a Base64 asset payload with its MIME type and decodes it once when constructed; the public
 * constructor always uses text/css.
 */
package app.webview2

import android.util.Base64
import kotlinx.serialization.Serializable
import logging.Logger2
import app.norlavo.NorlaVoUtils

@Serializable
class WebViewAssetContent private constructor(
    val mimeType: String,
    val data: String,
) {
    /**
     * Computed during construction; it is null when decoding fails, so readers must handle a
     * missing payload.
     */
    val bytes: ByteArray? = decodeBase64(data)

    constructor(data: String) : this("text/css", data)

    companion object {
        val LOG = Logger2("WebViewAssetContent")

        // Only IllegalArgumentException is caught and logged, so malformed input yields null
        // instead of an exception.
        private fun decodeBase64(data: String): ByteArray? {
            return try {
                Base64.decode(data, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                NorlaVoUtils.logException(LOG, "Cannot decode Base64 data", e)
                null
            }
        }
    }
}
