/*
 * Groups two serializable message kinds under one sealed interface, so one serializer covers both;
 * Init adds locale and sessionGuid to Refresh's fields.
 */
package app.webview

import kotlinx.serialization.Serializable

@Serializable
sealed interface NotifyMessageData {
    /**
     * With PUBLICATION, racing threads may each build the serializer, but all get the first stored
     * value.
     */
    companion object {
        /** The serializer of both messages, made on first use (SerializerCompanion reads it). */
        @JvmField val serializerLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }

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
