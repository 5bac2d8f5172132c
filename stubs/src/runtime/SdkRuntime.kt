// Stand-in for the session-replay SDK's runtime (not in the tree, not served): its web-view assets configuration and
// media cache come from the SDK's server configuration, none here, so no runtime instance is set.
package runtime

import config.AssetsConfig
import media.MediaResourceCacheHandler

class SdkRuntime(val assetsConfig: AssetsConfig?, val mediaResourceCacheHandler: MediaResourceCacheHandler?) {
    companion object {
        var instance: SdkRuntime? = null
    }
}
