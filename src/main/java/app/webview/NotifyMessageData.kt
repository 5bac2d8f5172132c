package app.webview

import kotlinx.serialization.Serializable

/**
 * Neither variant has defaults, so decoding needs every key present; nullable fields only allow
 * the value to be null.
 */
sealed interface NotifyMessageData {

    @Serializable
    data class Init(
        val type: String,
        val authToken: String?,
        val authTokenExpiration: Int?,
        val locale: String?,
        val sessionGuid: String?
    ) : NotifyMessageData

    @Serializable
    data class Refresh(
        val type: String,
        val authToken: String?,
        val authTokenExpiration: Int?
    ) : NotifyMessageData
}
