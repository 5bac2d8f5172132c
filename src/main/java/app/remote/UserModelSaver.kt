package app.remote

import scoring.UserRoomModel

class UserModelSaver(
    val repository: UserRepository,
    val userModel: UserRoomModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each beginTransaction() has a matching endTransaction() in a finally block, so the pairing holds even when the delete or
     * insert throws.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val dao = repository.userDao
        val database = dao.__db
        // Outer transaction around the dao call and the nested insert transaction.
        database.beginTransaction()
        try {
            dao.clear()
            database.assertNotMainThread()
            database.beginTransaction()
            try {
                dao.__insertionAdapterOfUser.insert(userModel)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        // Runs only if the delete and the insert both completed, after every finally block.
        repository.preferences.setIgnoreLogIn(false)
    }
}
