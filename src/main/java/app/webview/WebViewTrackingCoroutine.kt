/*
 * Prepares a WebView for tracking: it injects the tracking bridge for the given environment and
 * turns JavaScript on if it is off. It then runs WebViewMeasurer with an empty block, records the
 * API call and logs that tracking is on.
 */
package app.webview

import app.norlavo.WebViewMeasurer
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import logging.SdkLog
import app.model2.EnvironmentEntity
import app.di2.SdkRegistry

internal suspend fun trackWebView(viewModel: WebViewViewModel, webView: KiabiWebview, environment: EnvironmentEntity) {
    viewModel.dataDogTrackingRepository.injectBridge(webView, environment)
    val logger = SdkLog.logger
    if (!webView.settings.javaScriptEnabled) {
        logger.i("Enabling Javascript on the provided WebView")
        webView.settings.javaScriptEnabled = true
    }
    WebViewMeasurer.measureTime(webView) { }
    SdkRegistry.trackApiCall("track_webview")
    logger.i("WebView detected and WebView tracking enabled on native side")
}
