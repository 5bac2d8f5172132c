/*
 * Persists the rating-prompt counter: execute(ScoringEntity) copies a repository entity into a
 * ScoringRoomModel and hands it to insert, which writes it through the replacing adapter in its
 * own transaction. getAll reads every row back, and observeAll reruns getAll whenever the table
 * changes. execute(SimpleSqlQuery), the TableQuery integer query, checks for the main thread,
 * while insert and getAll call assertNotSuspendingTransaction.
 */
package app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.model2.ScoringEntity
import app.products2.TableQuery
import app.sql.SimpleSqlQuery
import app.ui.screens.CursorUtil
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import kotlinx.coroutines.flow.Flow
import scoring.ScoringRoomModel

/**
 * DAO for the "scoring" table: the rating-prompt counter (one row, scoringId 1). Saving replaces
 * the row with the same scoringId.
 */
class ScoringDao(
    val __db: AppDatabase_Impl
) : TableQuery("scoring") {
    val database: AppDatabase_Impl get() = __db

    /**
     * Another name for the same database; database and db both return __db.
     */
    val db: AppDatabase_Impl get() = __db

    val __insertionAdapterOfScoringRoomModel: EntityInsertionAdapter<ScoringRoomModel> =
        object : EntityInsertionAdapter<ScoringRoomModel>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `scoring` (`scoringId`,`startDate`,`score`,`alreadyShown`) VALUES (?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ScoringRoomModel) {
                // scoringId and score are Ints widened to long for binding.
                statement.bindLong(1, entity.scoringId.toLong())
                statement.bindLong(2, entity.startDate)
                statement.bindLong(3, entity.score.toLong())
                // SQLite has no boolean column, so alreadyShown is stored as 1 or 0, and getAll
                // turns it back into a Boolean.
                statement.bindLong(4, if (entity.alreadyShown) 1L else 0L)
            }
        }

    /** Returns the first column of the first row, or 0 when there is no row. */
    public override fun execute(query: SimpleSqlQuery): Int {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = __db.query(query, null)
            try {
                // An empty result gives 0, so no row and a first value of 0 look the same.
                val _result: Int = if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /** Saves a scoring as the repository hands it over. */
    public fun execute(scoring: ScoringEntity) {
        // Arguments follow the ScoringRoomModel constructor order. The write runs at once on the
        // calling thread, so the suspending-transaction check in insert applies to this call too.
        insert(ScoringRoomModel(scoring.scoringId, scoring.startDate, scoring.score, scoring.alreadyShown))
    }

    public fun insert(scoring: ScoringRoomModel) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // the insert back.
            __insertionAdapterOfScoringRoomModel.insert(scoring)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public fun getAll(): List<ScoringRoomModel> {
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(SimpleSqlQuery("SELECT * FROM $tableName", 2), null)
        try {
            val _result = ArrayList<ScoringRoomModel>(_cursor.count)
            while (_cursor.moveToNext()) {
                // A missing column reads as 0, or false for alreadyShown; any non-zero value is true.
                val _scoringIdIndex: Int = CursorUtil.getColumnIndex(_cursor, "scoringId")
                val _startDateIndex: Int = CursorUtil.getColumnIndex(_cursor, "startDate")
                val _scoreIndex: Int = CursorUtil.getColumnIndex(_cursor, "score")
                val _alreadyShownIndex: Int = CursorUtil.getColumnIndex(_cursor, "alreadyShown")
                // The && stops before getInt when the alreadyShown index is -1, so a missing
                // column is never read from the cursor.
                _result.add(
                    ScoringRoomModel(
                        if (_scoringIdIndex == -1) 0 else _cursor.getInt(_scoringIdIndex),
                        if (_startDateIndex == -1) 0L else _cursor.getLong(_startDateIndex),
                        if (_scoreIndex == -1) 0 else _cursor.getInt(_scoreIndex),
                        _alreadyShownIndex != -1 && _cursor.getInt(_alreadyShownIndex) != 0
                    )
                )
            }
            // With no rows the loop never runs and an empty list is returned, not null.
            return _result
        } finally {
            _cursor.close()
        }
    }

    /** Emits the stored rows again whenever the "scoring" table changes. */
    public fun observeAll(): Flow<List<ScoringRoomModel>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("scoring")) { getAll() }
}
