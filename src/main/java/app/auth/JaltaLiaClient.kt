package app.auth

import app.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig

/**
 * Wraps the JaltaLia API so callers reach it through api.
 */
class JaltaLiaClient(sessionUtils: SessionUtils, jaltaLiaApi: JaltaLiaApi, sdkConfig: SdkConfig) {
    val api: JaltaLiaApi = jaltaLiaApi
}
