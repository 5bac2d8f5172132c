// Stand-ins for the session-replay SDK's web-view assets provider and its transformer mode (not in the tree, not
// served): the assets configuration that the SDK copies from its runtime, the CSS manager built once by the tree's
// app.norlavo.CssManagerFactory, and whether only local assets are used (no configuration sets it here).
package core

import config.AssetsConfig

internal typealias CssManager = app.norlavo.CssManager

internal object WebViewAssetsProvider {
    var assetsConfig: AssetsConfig? = null
    val cssManager: Lazy<CssManager> = lazy(app.norlavo.CssManagerFactory)
    var onlyLocalAssets: Boolean = false
}

enum class WebViewAssetTransformerMode { NONE, ONLY_LOCAL_ASSETS }
