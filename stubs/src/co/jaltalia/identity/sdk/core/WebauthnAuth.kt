// Stand-in for the identity SDK's WebAuthn (passkey) part (co.jaltalia.identity.sdk.core.WebauthnAuth): the
// SDK is not served. Holds the API and session helper it is built with; the app reads only these.
package co.jaltalia.identity.sdk.core

import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.utils.SessionUtils

class WebauthnAuth(val sessionUtils: SessionUtils, val api: JaltaLiaApi, val sdkConfig: SdkConfig)
