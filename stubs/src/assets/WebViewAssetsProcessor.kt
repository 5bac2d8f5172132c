// Stand-in for the session-replay SDK's web-view assets processor (not in the tree, not served): what it is built from.
package assets

import config.AssetsConfig
import core.CssManager
import media.MediaResourceCacheHandler

internal class WebViewAssetsProcessor(
    val mediaResourceCacheHandler: MediaResourceCacheHandler,
    val assetsConfig: AssetsConfig,
    val cssManager: CssManager
)
