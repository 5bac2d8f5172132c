package screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityOptionsCompat
import app.model2.KiabiEnvironmentEntity
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import deeplink.DeviceInfoProvider
import kotlin.jvm.internal.Ref
import web.ChromeClient

// Joins WebViewContent (WebContent.kt) to the web view classes of this package and of web/.

/** The chrome client of WebViewContent: [fileChooser] opens the file chooser intents. */
fun ChromeClient(
    onGeolocationPermissionsShowPrompt: (String?, GeolocationPermissions.Callback?) -> Unit,
    fileChooser: ActivityResultLauncher<Any?>,
): ChromeClient = ChromeClient(onGeolocationPermissionsShowPrompt, LauncherAdapter<Intent>(fileChooser) { it })

/** Hands the chosen files to the page's pending chooser callback, which is then cleared. */
fun ChromeClient.onFileChooserResult(uris: Array<Uri>) {
    fileCallback?.onReceiveValue(uris)
    fileCallback = null
}

/**
 * The [KiabiWebViewFactory] of WebViewContent: [onFileUploadLauncher] requests the permissions
 * the web view asks for (one at a time), and each new web view is reported to
 * [sendMessageHasBeenSent] instead of being written into a state. A null url reaches the
 * callbacks as "".
 */
fun KiabiWebViewFactory(
    ctx: Context,
    webChromeClient: ChromeClient?,
    onFileUploadLauncher: ActivityResultLauncher<Any?>,
    shouldRedirectNavigation: (String) -> Boolean,
    onPageStarted: (String) -> Unit,
    onPageFinished: (String) -> Unit,
    onWebViewReady: (KiabiWebview) -> Unit,
    environment: KiabiEnvironmentEntity?,
    sendMessageHasBeenSent: (KiabiWebview) -> Unit,
    deviceInfoProvider: DeviceInfoProvider?,
    url: String,
): KiabiWebViewFactory {
    val chromeClientRef = Ref.ObjectRef<ChromeClient?>()
    chromeClientRef.element = webChromeClient
    return KiabiWebViewFactory(
        ReportingState(sendMessageHasBeenSent),
        ctx,
        chromeClientRef,
        LauncherAdapter<String>(onFileUploadLauncher) { arrayOf(it) },
        { shouldRedirectNavigation(it.orEmpty()) },
        { onPageStarted(it.orEmpty()) },
        { onPageFinished(it.orEmpty()) },
        onWebViewReady,
        environment,
        deviceInfoProvider,
        url,
    )
}

/** A state whose writes of a web view go to [onSet]; it reads back the last one written. */
private class ReportingState(private val onSet: (KiabiWebview) -> Unit) : MutableState<KiabiWebview?> {
    override var value: KiabiWebview? = null
        set(v) {
            field = v
            if (v != null) onSet(v)
        }

    override fun component1(): KiabiWebview? = value

    override fun component2(): (KiabiWebview?) -> Unit = { value = it }
}

/** A launcher of [I] that launches [base] with [map] (input); the contract is [base]'s, read through [map]. */
private class LauncherAdapter<I>(
    private val base: ActivityResultLauncher<Any?>,
    private val map: (I) -> Any?,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = base.launch(map(input), options)

    override fun unregister() = base.unregister()

    override val contract: ActivityResultContract<I, *>
        get() = object : ActivityResultContract<I, Any?>() {
            @Suppress("UNCHECKED_CAST")
            private val real = base.contract as ActivityResultContract<Any?, Any?>

            override fun createIntent(context: Context, input: I): Intent = real.createIntent(context, map(input))

            override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
        }
}

/**
 * [WebViewContent] in the lowered form a restart lambda calls it (BranchAction2): its arguments in order, then
 * Composer and the changed flags (the composable is called afresh, so they are not read).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun WebViewContent(
    modifier: androidx.compose.ui.Modifier, url: String, shouldRedirectNavigation: (String?) -> Boolean, onPageStarted: (String?) -> Unit,
    environment: KiabiEnvironmentEntity?, deviceInfoProvider: DeviceInfoProvider?, shouldRedirect: Boolean, onRetry: () -> Unit,
    onPageFinished: (Any?) -> Unit, onWebViewReady: (Any?) -> Unit, onExit: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        WebViewContent(modifier, url, shouldRedirectNavigation, onPageStarted, environment, deviceInfoProvider, shouldRedirect, onRetry, onPageFinished, onWebViewReady, onExit)
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
