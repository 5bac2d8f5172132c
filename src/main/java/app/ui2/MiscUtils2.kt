package app.ui2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import errors.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import token.CancellationToken

/**
 * Unmarshall the given bytes into a [Parcelable] of type [T].
 */
fun <T> unmarshall(bs: ByteArray, creator: Parcelable.Creator<T>): T {
    checkNotNull(creator)
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(bs, 0, bs.size)
        // After unmarshall the read position is at the end. Without the rewind, createFromParcel would
        // read nothing.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}

fun CancellationToken.launchBlockInScope(block: () -> Unit) {
    // Each call builds its own IO-dispatcher scope, so the block runs off the caller's thread. The
    // scope is cancelled when this token's cancellation is requested.
    val scope = CoroutineScope(Dispatchers.IO)
    onCanceledRequested { scope.cancel() }
    scope.launch {
        block()
    }
    scope.launch {
        scope.ensureActive()
    }
}

fun parseErrorFromJson(jsonObject: JsonObject): ErrorInfo {
        return try {
            // A missing key yields a null field. The three caught exception types are rethrown as
            // JsonParseException, with the cause kept.
            ErrorInfo(
                jsonObject.get("stack")?.asString,
                jsonObject.get("kind")?.asString)

        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Error", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Error", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Error", e)
        }
    }
