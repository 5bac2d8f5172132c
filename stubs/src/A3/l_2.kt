// Stands for androidx.webkit.internal.WebViewFeatureInternal: d = WEB_MESSAGE_ARRAY_BUFFER, b() = isSupportedByWebView().
package A3

import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.WebViewFeatureInternal

object l_2 {
    @JvmField
    val d: ApiFeature.NoFramework = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER
}

fun ApiFeature.b(): Boolean = isSupportedByWebView()
