/*
 * Wraps a WebView for the app's pages. It sets up page, chrome and download handling, locks down
 * file, content, mixed-content and cache settings, and exposes two JavaScript bridges that both
 * forward page messages to one CallbackWrapper. Downloads work through shared mutable state:
 * downloadUrl and fileName must be set before startDownloadWithPermission or downloadFile runs,
 * because downloadFile reads them when it builds the request. notifyJavascript sends strings back
 * into the loaded page.
 */
package com.lorvavo.kiabi.activity.presentation.activity.legacy

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.lorvavo.kiabi.R
import receivers.DownloadReceiver
import app.compose.screen.CallbackWrapper
import org.json.JSONObject
import web.ChromeClient
import web.DownloadStartListener
import web.JsBridge
import web.JsResultCallback
import web.MessageCallback
import web.PageClient

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
    class KiabiWebview(
    context: Context,
    kiabiWebChromeClient: ChromeClient,
    val onDownloadFile: ActivityResultLauncher<String>,
    val shouldRedirectNavigation: (url: String?) -> Boolean,
    val onPageStarted: (url: String?) -> Unit,
    onMessageReceive: CallbackWrapper
) : WebView(context) {

    val logTag = "KiabiWebview"

    /**
     * The non-null assertion throws at construction if the system returns no DownloadManager.
     */
    private val downloadManager: DownloadManager =
        context.getSystemService(DownloadManager::class.java)!!

    /**
     * While this is null, downloadFile does nothing.
     */
    var downloadUrl: String? = null
    var fileName: String? = null

    var receiver: DownloadReceiver? =
        null

    init {
        // The page client receives this view, so it can call back into it.
        webViewClient = PageClient(this)

        webChromeClient = kiabiWebChromeClient

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Appends to the device's default agent rather than replacing it, so pages see the normal
        // agent followed by " mobile digital-app-android".
        settings.userAgentString = settings.userAgentString + " mobile digital-app-android"
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // File and content URLs are refused, HTTP content is never loaded inside HTTPS pages, and
        // every load bypasses the cache.
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Both bridges wrap the same callback, and only the integer tag (0 or 1) tells the
        // receiver which global name the page called.
        addJavascriptInterface(
            JsBridge(MessageCallback(onMessageReceive, 0)),
            "ReactNativeWebView"
        )
        addJavascriptInterface(
            JsBridge(MessageCallback(onMessageReceive, 1)),
            "KIABIAndroid"
        )

        setDownloadListener(DownloadStartListener(this))
    }

    /**
     * On API 28 without the permission, this only launches the request and returns without
     * downloading, so whoever handles the launcher's result must start the download. On API 29 and
     * later, the download starts at once.
     */
    fun startDownloadWithPermission() {
        // Up to Android 9 writing to the public Downloads folder needs the storage permission
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                onDownloadFile.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                downloadFile()
            }
        } else {
            downloadFile()
        }
    }

    fun downloadFile() {
        // With no URL set, no toast appears and nothing is queued.
        downloadUrl?.let { url ->
            Toast.makeText(context, ContextCompat.getString(context, R.string.downloading_file), Toast.LENGTH_SHORT).show()
            val request = DownloadManager.Request(Uri.parse(url))

            // With fileName null, the file is saved as "kiabi" with no extension, while the
            // notification title reads "kiabi.pdf".
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName ?: "kiabi"
                )
                .setTitle(fileName ?: "kiabi.pdf")

            // The id returned by enqueue is not kept, so progress is visible only through the
            // system notification.
            downloadManager.enqueue(request)
        }
    }

    /**
     * The message is escaped as a JSON string, so a"b becomes window.notify("a\"b");. The script's
     * result goes to JsResultCallback with tag 0.
     */
    fun notifyJavascript(message: String) {
        Log.d("WebAppInterface", "WebAppInterface.notify $message")
        // The message is passed as a quoted JavaScript string literal
        evaluateJavascript("window.notify(${JSONObject.quote(message)});", JsResultCallback(this, 0))
    }

    companion object {
        private const val zero = 0
    }
}
