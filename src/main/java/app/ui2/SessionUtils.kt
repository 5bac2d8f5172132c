/*
 * Small extension helpers: one rebuilds a queued message from the current cursor row, one
 * Base64-decodes a challenge field from JSON, and one applies a Compose modifier only when a flag
 * is set.
 */
package app.ui2

import android.database.Cursor
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import storage.PendingMessage
import com.google.protobuf.InvalidProtocolBufferException
import io.heap.core.common.proto.TrackProtos.Message
import org.json.JSONException
import org.json.JSONObject

object SessionUtils {

    /**
     * The caller must position the cursor on a row first. A missing column makes
     * getColumnIndexOrThrow throw, and a payload blob that is not a valid protobuf message throws
     * InvalidProtocolBufferException.
     */
    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    internal fun Cursor.readTrackEvent(): PendingMessage =
        PendingMessage(
            environmentId = getString(getColumnIndexOrThrow("environment_id")),
            userId = getString(getColumnIndexOrThrow("user_id")),
            sessionId = getString(getColumnIndexOrThrow("session_id")),
            payload = Message.parseFrom(getBlob(getColumnIndexOrThrow("payload"))),
            sequenceNumber = getLong(getColumnIndexOrThrow("sequence_number"))
        )

    @JvmStatic
    @Throws(JSONException::class)
    fun JSONObject.decodeChallenge(): ByteArray {
        // A missing key falls back to "", so a missing challenge and an empty one both reach the
        // same exception.
        val challengeValue = optString("challenge", "")
        if (challengeValue.isEmpty()) {
            throw JSONException("Challenge not found in request or is unexpectedly empty")
        }
        // URL-safe alphabet without padding or line wrapping
        return Base64.decode(challengeValue, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    }

    /**
     * When the condition is true, the lambda is applied to a fresh Modifier, not to this, and the
     * result is chained after this with then. When it is false, this is returned untouched. For
     * example, padding followed by a true condition with a background lambda gives padding then
     * background.
     */
    @JvmStatic
    @Composable
    fun Modifier.conditionalModifier(
        condition: Boolean,
        modifier: @Composable Modifier.() -> Modifier
    ): Modifier =
        if (condition) then(modifier(Modifier)) else this
}
