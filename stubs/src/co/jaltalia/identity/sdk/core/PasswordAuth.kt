// Stand-in for the identity SDK's password sign-in part (co.jaltalia.identity.sdk.core.PasswordAuth):
// the SDK is not served. Only held by the client; the app calls none of its members.
package co.jaltalia.identity.sdk.core

import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.utils.SessionUtils

class PasswordAuth(val sessionUtils: SessionUtils, val api: JaltaLiaApi, val sdkConfig: SdkConfig)
