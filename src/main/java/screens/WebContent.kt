/*
 * Shows a page in a KiabiWebview inside Compose and routes the page's geolocation prompts and file
 * picks through activity-result launchers back to the page. The chrome client is remembered once,
 * and its geolocation callback parks the origin and callback in state that the permission launcher
 * answers and clears. The factory callback stores the created web view in sendMessageHasBeenSent,
 * and that state drives the reload after upload permissions, the back handler and the display.
 * chromeClient must be assigned before the factory builds the view so that the view receives a
 * non-null client.
 */
package screens

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.compose.BackHandler
import androidx.core.content.ContextCompat
import androidx.fragment.app.V_2
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import components.ActionButtonContent
import components.RetryButton
import deeplink.DeviceInfoProvider
import app.model2.KiabiEnvironmentEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.ActivityResultLauncherHelper
import app.ui2.ComposeUiHelpers
import app.ui2.FormatUtils
import app.ui2.LoadingIndicator
import app.ui2.StringResources
import util.PaddingUtils
import web.ChromeClient

@Composable
fun WebViewContent(
    modifier: Modifier = Modifier,
    url: String,
    shouldRedirectNavigation: (String) -> Boolean,
    onPageStarted: (String) -> Unit,
    environment: KiabiEnvironmentEntity? = null,
    deviceInfoProvider: DeviceInfoProvider? = null,
    shouldRedirect: Boolean = false,
    onRetry: () -> Unit = {},
    onPageFinished: (String) -> Unit = {},
    onWebViewReady: (KiabiWebview) -> Unit = {},
    onExit: () -> Unit = {}
) {
    val context = LocalContext.current
    // Read by the file chooser launcher once the chrome client has been created
    var chromeClient: ChromeClient? = null
    // Null until the factory reports its view and reset to null on release; while it is null, no
    // web view is drawn.
    val sendMessageHasBeenSent = remember { mutableStateOf<KiabiWebview?>(null) }
    var geoCallback by remember { mutableStateOf<GeolocationPermissions.Callback?>(null) }
    var geoOrigin by remember { mutableStateOf<String?>(null) }

    // Handle permission result
    val permissionLauncher = ActivityResultLauncherHelper.rememberLauncher(
        contract = V_2(2),
        onResult = { permissions: Map<String, Boolean> ->
            val isGranted = permissions.entries.all { it.value }
            if (isGranted) {
                // The third argument, false, means the WebView does not retain the decision, so
                // this origin is asked again later.
                geoCallback?.invoke(geoOrigin, true, false)
            } else {
                geoCallback?.invoke(geoOrigin, false, false)
            }

            // Reset after use
            geoOrigin = null
            geoCallback = null
        }
    )

    // Launcher for file selection result
    val fileChooserLauncher = ActivityResultLauncherHelper.rememberLauncher(
        contract = V_2(3),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Uses parseResult when an intent came back; if the intent is null or parseResult
            // returns null, it falls back to the single data URI, or to an empty array.
            val uris = data?.let {
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, it)
            } ?: run {
                val uri = data?.data
                uri?.let { arrayOf(it) } ?: emptyArray()
            }
            // Pass selected URIs back to the chrome client
            chromeClient?.onFileChooserResult(uris)
        } else {
            // Cancelled picker: complete the pending request with no files
            chromeClient?.onFileChooserResult(emptyArray())
        }
    }

    val fileUploadLauncher = ActivityResultLauncherHelper.rememberLauncher(
        contract = V_2(2),
        onResult = { permissions: Map<String, Boolean> ->
            if (permissions.values.all { it }) {
                sendMessageHasBeenSent.value?.reload()
            }
        }
    )

    // Remembered so the same client survives recomposition; its lambda keeps the context from the
    // first composition.
    val webChromeClient = remember {
        ChromeClient({ origin: String?, callback: GeolocationPermissions.Callback? ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // The permission is already held, so the request is answered at once and no
                // launcher is started.
                callback?.invoke(origin, true, false)
            } else {
                // Kept until the permission result arrives
                geoOrigin = origin
                geoCallback = callback
                // The answer arrives in permissionLauncher's result, which invokes the stored
                // callback.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }, fileChooser = fileChooserLauncher)
    }
    // Runs on every composition, before the view factory reads chromeClient.
    chromeClient = webChromeClient

    // The factory callback sets sendMessageHasBeenSent, which recomposes this function so the view
    // appears below.
    StringResources.rememberWebView(
        factory = {
            KiabiWebViewFactory(
                ctx = context,
                webChromeClient = chromeClient,
                onFileUploadLauncher = fileUploadLauncher,
                shouldRedirectNavigation = shouldRedirectNavigation,
                onPageStarted = onPageStarted,
                onPageFinished = onPageFinished,
                onWebViewReady = onWebViewReady,
                environment = environment,
                sendMessageHasBeenSent = { webView ->
                    sendMessageHasBeenSent.value = webView
                },
                deviceInfoProvider = deviceInfoProvider,
                url = url
            )
        },
        onRelease = { sendMessageHasBeenSent.value = null }
    )

    LaunchedEffect(Unit) {
        // Runs onRetry once when this composable enters composition, not on each recomposition.
        onRetry()
    }

    if (shouldRedirect) {
        // When shouldRedirect is true, only the retry content is shown and the web view is not
        // attached.
        ActionButtonContent(
            title = FormatUtils.getStringResource(2131886457),
            subtitle = FormatUtils.getStringResource(2131886518),
            button = { RetryButton(onClick = onRetry) }
        )
    } else {
        val webView = sendMessageHasBeenSent.value
        if (webView != null) {
            // Back steps through the page history first and calls onExit only when no history is
            // left.
            BackHandler(onBack = {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    onExit()
                }
            })

            // The factory runs when the AndroidView is first created, so url is loaded then; a
            // later url value does not reload through this path. The passed modifier is appended
            // after the padding and background.
            AndroidView(
                factory = { webView.also { it.loadUrl(url) } },
                modifier = PaddingUtils.applyPadding(
                    Modifier
                        .padding(
                            vertical = 0.5.dp
                        )
                        .background(
                            color = ComposeUiHelpers.resolveTextColor(
                                CompleteColor(
                                    lightColor = ColorToken.A1,
                                    darkColor = ColorToken.B1
                                )
                            ),
                            shape = RectangleShape
                        )
                        .fillMaxSize()
                ).then(modifier)
            )
        }
    }
}
