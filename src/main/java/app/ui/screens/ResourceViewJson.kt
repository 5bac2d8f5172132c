/*
 * Parses a view object from Gson JSON, and runs a suspend block directly inside a ScopeCoroutine,
 * completing that scope with the block's result. The suppression gives access to the
 * kotlinx.coroutines internals used for that completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

internal fun JsonObject.parseResourceView(): ResourceView {
  return try {
    // The id and url fields are required, while referrer and name are optional. Each of the three
    // caught exception types is rewrapped as a JsonParseException.
    ResourceView(
      id = get("id").asString,
      referrer = get("referrer")?.asString,
      url = get("url").asString,
      name = get("name")?.asString,
    )
  } catch (e: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type ResourceEventView", e)
  } catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type ResourceEventView", e)
  } catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type ResourceEventView", e)
  }
}

// Runs block in this scope without dispatching; returns its result, or COROUTINE_SUSPENDED while it is still running
internal fun <T, R> ScopeCoroutine<T>.runInScopeOrReturn(
  receiver: R,
  block: suspend R.() -> T
): Any? {
  val result = try {
    block.startCoroutineUninterceptedOrReturn(receiver, this)
  } catch (t: Throwable) {
    // A synchronous throw is wrapped so that it completes the scope along the same path as a
    // normal result.
    CompletedExceptionally(t)
  }
  if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
  // This tries to move the scope's job to completing with this result. COMPLETING_WAITING_CHILDREN
  // means child jobs are still active, so the caller suspends and the scope resumes it once they
  // finish.
  val state = makeCompletingOnce(result)
  if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
  if (state is CompletedExceptionally) throw state.cause
  // unboxState removes the internal state wrapper, so the plain value is returned.
  return state.unboxState()
}
