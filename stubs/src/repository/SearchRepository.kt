// Stand-in for the repository a merged search use case observes (only observe() is called).
package repository

import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun observe(): Flow<Any?>
}
