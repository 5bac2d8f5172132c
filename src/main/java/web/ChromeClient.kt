/*
 * Adapts WebChromeClient callbacks to handlers supplied by the app. Geolocation prompts are
 * forwarded unchanged, file choosers become an intent for the upload handler, and console messages
 * are printed to standard output. The chooser's callback is kept in fileCallback, where code
 * holding this client can deliver the chosen files.
 */
package web

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import upload.FileUploadHandler
import upload.handle
import screens.GeoPermissionHandler

class ChromeClient(
    private val onChromeClientGeolocationPermissionsShowPrompt: (String?, GeolocationPermissions.Callback?) -> Unit,
    private val onUploadFile: FileUploadHandler
) : WebChromeClient() {

    /**
     * Set only when a chooser intent was created. It keeps its previous value when
     * fileChooserParams is null.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        System.out.println("onConsoleMessage = ${consoleMessage?.message()}")
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        onChromeClientGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        fileChooserParams?.createIntent()?.let {
            onUploadFile.handle(it)
            this.fileCallback = filePathCallback
        }
        // Returning true tells WebView the chooser request is being handled. This happens even
        // when no intent could be created, and in that case filePathCallback is not stored.
        return true
    }

}
