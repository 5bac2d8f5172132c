// Stand-in for the session-replay SDK's Compose scroll value holder (not in the tree): a loader run once, a
// source of scroll values, and store(value) for each value seen.
package app.norlavo

import kotlinx.coroutines.flow.Flow

abstract class FloatValueStore {
    fun interface Loader {
        suspend fun load()
    }

    fun interface Source {
        fun observeValues(): Flow<Float>
    }

    abstract val dataLoader: Loader
    abstract val valueSource: Source

    abstract suspend fun store(value: Float)
}
