package app.remote

import scoring.UserRoomModel

class UserModelSaver(
    val repository: UserRepository,
    val userModel: UserRoomModel
) : suspend (ef.x_2) -> Unit {
    /**
     * Each c() has a matching j() in a finally block, so the pairing holds even when the delete or
     * insert throws.
     */
    override suspend fun invoke(scope: ef.x_2) {
        val dao = repository.userDao
        val database = dao.__db
        // Outer transaction around the dao call and the nested insert transaction.
        database.c()
        try {
            dao.deleteAll()
            database.b()
            database.c()
            try {
                dao.insertAdapter.f(userModel)
                database.o()
            } finally {
                database.j()
            }
            database.o()
        } finally {
            database.j()
        }
        // Runs only if the delete and the insert both completed, after every finally block.
        repository.preferences.setIgnoreLogIn(false)
    }
}
