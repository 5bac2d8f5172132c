/*
 * Holds the API client and the SessionUtils that kind-0 RecordingLambda calls use for token login.
 */
package app.auth

import app.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.SdkConfig

public class RecordingSession(
    sessionUtils: SessionUtils,
    jaltaLiaApi: JaltaLiaApi,
    sdkConfig: SdkConfig,
) {
    val api: JaltaLiaApi = jaltaLiaApi
    val sessionUtils: SessionUtils = sessionUtils
}
