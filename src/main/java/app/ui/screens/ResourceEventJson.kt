/*
 * Parses a session object from Gson JSON and starts a suspend block on the dispatcher of a given
 * completion. The file-level suppressions let this code call kotlinx.coroutines internals such as
 * resumeCancellableWith. The opt-in covers the internal coroutines API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.resumeCancellableWith

internal fun JsonObject.parseResourceSession(): ResourceEventSession {
  return try {
    // The id field is required: if it is absent, get returns null, and the resulting
    // NullPointerException is rewrapped. The has_replay field may be absent, which gives null.
    ResourceEventSession(
      id = get("id").asString,
      type = get("type").asString.let { type -> ResourceEventType.values().first { it.value == type } },
      hasReplay = get("has_replay")?.asBoolean,
    )
  } catch (e: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type ResourceEventSession", e)
  } catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type ResourceEventSession", e)
  } catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type ResourceEventSession", e)
  } catch (e: NoSuchElementException) {
    throw JsonParseException("Unable to parse json into type ResourceEventSession", e)
  }
}

// Starts the block on the completion's dispatcher; a failure to start is reported to the completion and rethrown
internal fun <R, T> (suspend R.() -> T).runCoroutine(
  receiver: R,
  completion: Continuation<T>
) {
  try {
    (createCoroutineUnintercepted(receiver, completion).intercepted()).resumeCancellableWith(Result.success(Unit))
  } catch (e: Throwable) {
    // The completion is told of the failure first, and then the caller sees the same throwable.
    completion.resumeWithException(e)
    throw e
  }
}
