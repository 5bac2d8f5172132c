// Stand-in for the identity SDK's API context handed to its session helper: the SDK is not served.
// Holds the config and the API as the client sets them.
package app.session

import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig

class ApiContext {
    var config: SdkConfig? = null
    var api: JaltaLiaApi? = null
}
