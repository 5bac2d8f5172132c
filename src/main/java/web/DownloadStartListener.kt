/*
 * Handles a WebView download request. It records the URL and a guessed file name on the
 * KiabiWebview, registers a receiver for DownloadManager's completion broadcast, and then calls
 * startDownloadWithPermission.
 */
package web

import android.app.DownloadManager
import android.content.IntentFilter
import android.webkit.DownloadListener
import android.webkit.URLUtil
import app.shop.CallbackDispatchLambda
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import compat.ReceiverCompat
import receivers.DownloadReceiver

class DownloadStartListener(
    private val webview: KiabiWebview,
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {

        with(webview) {
            // A null url becomes the string "null" through toString(), while guessFileName still
            // receives the original value.
            downloadUrl = url.toString()
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)

            // Setup file download
            val broadcastIntent = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // A new receiver is created, stored in the webview's receiver field and registered on
            // every download start.
            receiver = DownloadReceiver(CallbackDispatchLambda(14, this) as (Long) -> Any?)
            ReceiverCompat.registerReceiver(
                context,
                receiver,
                broadcastIntent
            )

            // Runs after registration so the completion broadcast cannot arrive before a receiver
            // is listening.
            startDownloadWithPermission()
        }
    }
}
