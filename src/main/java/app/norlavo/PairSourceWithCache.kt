package app.norlavo

/** Gives one key/value pair to add to an outgoing request. */
internal interface PairSourceWithCache {
    fun getCachedPair(): Pair<String, String>
}
