/*
 * Reads and writes scoring rows through the DAO. observeScoring wraps a select-all query flow on
 * the scoring table, and saveScoring writes on the IO dispatcher.
 */
package app.remote

import api.services.SimpleSqlQuery
import app.async.QueryTask
import app.dao.ScoringDao
import app.model2.ScoringEntity
import app.ui.screens.RoomSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScoringRepository(private val dao: ScoringDao) {
    fun observeScoring(): SwitchTask {
        val query = SimpleSqlQuery("SELECT * FROM " + dao.tableName, 2)
        val flow = RoomSupport.createFlow(dao.db, arrayOf("scoring"), QueryTask(8, dao, query))
        return SwitchTask(flow, 7)
    }
    suspend fun saveScoring(scoring: ScoringEntity) {
        // The IO dispatcher keeps the blocking DAO write off the caller's thread.
        withContext(Dispatchers.IO) { dao.execute(scoring) }
    }
}
