// Stands for androidx.compose.ui.platform.UriHandler (v1.n0_2.r = LocalUriHandler); a(uri) = openUri(uri).
package v1

import androidx.compose.ui.platform.UriHandler

typealias Y_2 = UriHandler

fun UriHandler.a(uri: String) = openUri(uri)
