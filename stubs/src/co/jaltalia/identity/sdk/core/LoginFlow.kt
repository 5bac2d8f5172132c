// Stand-in for the identity SDK's web (redirect) login part (co.jaltalia.identity.sdk.core.LoginFlow):
// the SDK is not served. Only held by the client; the login URL is built by the app itself.
package co.jaltalia.identity.sdk.core

import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.utils.SessionUtils

class LoginFlow(val sessionUtils: SessionUtils, val api: JaltaLiaApi, val sdkConfig: SdkConfig)
