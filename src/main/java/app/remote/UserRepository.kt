/*
 * Builds a flow that joins a query over the user dao's table with one preference of the user
 * DataStore. The query runs through QueryTask and Z7.Q3_2.a, watching table "user", then through
 * SwitchTask. Both flows meet in hf.Z_2 with a ConsentSyncHandler bound to this repository. The
 * result then passes through PagingConfig, EmitResetSignal and CatchFlowErrors(3, 18, null).
 */
package app.remote

import app.async.QueryTask
import app.dao.UserDao
import app.dispatch.PagingConfig
import app.model2.UserEntity
import app.prefs.PreferencesFlow
import app.prefs.UserPreferences

class UserRepository(
    val userDao: UserDao,
    val preferences: UserPreferences
) {

    /**
     * Public and mutable; currentUser only reads it, so it shows whatever was last assigned.
     */
    var userCache: UserEntity? = null

    /** The signed-in user, null when logged out (the cached user row). */
    val currentUser: UserEntity? get() = userCache

    fun observeUser(): kotlinx.coroutines.flow.Flow<Any?> {
        val dao = userDao
        val query = W9.e_2("SELECT * FROM " + dao.tableName, 2)
        val tables = arrayOf("user")
        val queryTask = QueryTask(10, dao, query)
        val userFlow = Z7.Q3_2.a(dao.__db, tables, queryTask)
        val existingUserModel = SwitchTask(userFlow, 9)

        val prefs = preferences
        val data = prefs.dataStore.data
        // Preference 8 of the user DataStore: whether the log-in step was skipped.
        val datastoreFlow = PreferencesFlow(data, prefs, 8)

        val combined = hf.i0_2.j(hf.Z_2(existingUserModel, datastoreFlow, ConsentSyncHandler(1, null, this)))
        val dataFlow = PagingConfig(combined, 9)

        val withStart = hf.v_2(dataFlow, EmitResetSignal())
        return hf.v_2(withStart, CatchFlowErrors(3, 18, null))
    }

}
