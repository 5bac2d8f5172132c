// Stand-in for the identity SDK's social-provider sign-in part (co.jaltalia.identity.sdk.core.ProviderAuth):
// the SDK is not served. Only held by the client; it starts no provider sign-in.
package co.jaltalia.identity.sdk.core

import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.utils.SessionUtils

class ProviderAuth(
    val api: JaltaLiaApi,
    val providersCreators: List<Any?>,
    val sessionUtils: SessionUtils,
    val sdkConfig: SdkConfig,
)
