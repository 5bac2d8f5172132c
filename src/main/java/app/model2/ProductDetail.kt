package app.model2

import app.ui2.WebViewScreens2

/**
 * Screen identified only by codeRef; equal codeRefs give equal screens.
 */
data class ProductDetail(val codeRef: String) : WebViewScreens2()
