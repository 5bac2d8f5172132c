package app.norlavo

import android.net.Uri
import platform.SystemInstantiable

/**
 * Class used to generate the quick playback url.
 *
 * The url is composed in the following format: https://baseUrl?uu=userId&recordingType=cs&pid=customerId&sn=sessionNumber
 * @param norlaVoProperties allows us to get the properties of the session
 */
internal class PlaybackUrlBuilder(
    systemInstantiable: SystemInstantiable,
    val norlaVoProperties: NorlaVoProperties
) {

    /**
     * Builds the quick playback url.
     */
    @Synchronized
    fun buildPlaybackUrl(): String {
        // Get latest data.
        val sessionProperties = norlaVoProperties.getProperties(System.currentTimeMillis())

        // Build url.
        val builder = Uri.parse(PLAYBACK_URL_BASE).buildUpon()

        // The parameters are added in the order uu, recordingType, pid, sn, and
        // appendQueryParameter encodes each value. For example, userId "abc", projectId 5 and
        // sessionNumber 3 give ...index.html?uu=abc&recordingType=cs&pid=5&sn=3.
        builder.appendQueryParameter(ARG_USER_ID, sessionProperties.userId)
        builder.appendQueryParameter(ARG_RECORDING_TYPE_NAME, ARG_RECORDING_TYPE_VALUE_CS)
        builder.appendQueryParameter(ARG_CUSTOMER_ID_NAME, sessionProperties.projectId.toString())
        builder.appendQueryParameter(
            ARG_SESSION_NUMBER_NAME,
            sessionProperties.sessionNumber.toString()
        )

        return builder.build().toString()
    }

    companion object {
        private const val PLAYBACK_URL_BASE = "https://app.playback.example/quick-playback/index.html"
        private const val ARG_USER_ID = "uu"

        // Recording type
        private const val ARG_RECORDING_TYPE_NAME = "recordingType"
        private const val ARG_RECORDING_TYPE_VALUE_CS = "cs"

        // CustomerId & SessionNumber
        private const val ARG_CUSTOMER_ID_NAME = "pid"
        private const val ARG_SESSION_NUMBER_NAME = "sn"
    }
}
