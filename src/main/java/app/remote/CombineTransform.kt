package app.remote

import app.model2.ConsentEntity2
import kotlin.coroutines.Continuation

/**
 * A combine step of the consent flows ([arity] and [continuation] are the shrunk lambda's arity and
 * unused coroutine slot). Kind 1, the Batch tracking state: tracking is on only when the user opted in
 * and granted the customer-relationship category, which Batch's events feed.
 */
class CombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        1 -> first as Boolean && (second as ConsentEntity2).customerRelationship.flag
        else -> throw IllegalArgumentException("combine transform kind $kind")
    }
}
