/*
 * Keeps the recent searches: insert writes one text with its time, delete removes one text's row
 * through a reused shared statement, and getAll lists the rows newest first. observeAll reruns
 * getAll whenever Room marks the table changed. insert, delete and getAll first call
 * assertNotSuspendingTransaction, while execute, the TableQuery integer query, calls
 * assertNotMainThread instead.
 */
package app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.products2.TableQuery
import app.sql.SimpleSqlQuery
import app.ui.screens.CursorUtil
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import kotlinx.coroutines.flow.Flow
import scoring.SettingRoomModel

/**
 * DAO for the "recentsearch" table: one row per searched text (value) with the time it was last
 * searched. Searching the same text again replaces its row.
 */
class RecentSearchDao(
    val __db: AppDatabase_Impl
) : TableQuery("recentsearch") {
    val database: AppDatabase_Impl get() = __db

    val __insertionAdapterOfRecentSearch: EntityInsertionAdapter<SettingRoomModel> =
        object : EntityInsertionAdapter<SettingRoomModel>(__db) {
            override fun createQuery(): String = "INSERT OR REPLACE INTO `recentsearch` (`value`,`timestamp`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: SettingRoomModel) {
                statement.bindString(1, entity.value)
                // updatedAt fills the timestamp column, so the order of getAll follows the time
                // the caller put in the model, not the moment of insertion.
                statement.bindLong(2, entity.updatedAt)
            }
        }

    /** Deletes the row of one searched text (bound at 1). */
    val clearAdapter: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM `recentsearch` WHERE `value` = ?"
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

    public fun insert(search: SettingRoomModel) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The insert is committed only when it returns; if it throws, setTransactionSuccessful
            // is skipped and endTransaction rolls it back.
            __insertionAdapterOfRecentSearch.insert(search)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public fun delete(value: String) {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back for reuse even when the delete throws.
        val _stmt: SupportSQLiteStatement = clearAdapter.acquire()
        // Deleting a text that has no row changes nothing and raises no error.
        _stmt.bindString(1, value)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            clearAdapter.release(_stmt)
        }
    }

    /** The stored searches, latest first. */
    public fun getAll(): List<SettingRoomModel> {
        __db.assertNotSuspendingTransaction()
        // For example, rows ("coat", 100) and ("jeans", 200) come back with jeans first; the query
        // fixes no order among rows with equal timestamps.
        val _cursor: Cursor = __db.query(SimpleSqlQuery("SELECT * FROM $tableName ORDER BY `timestamp` DESC", 2), null)
        try {
            val _result = ArrayList<SettingRoomModel>(_cursor.count)
            while (_cursor.moveToNext()) {
                // A missing column gives an empty value and a timestamp of 0.
                val _valueIndex: Int = CursorUtil.getColumnIndex(_cursor, "value")
                val _timestampIndex: Int = CursorUtil.getColumnIndex(_cursor, "timestamp")
                val _value: String = if (_valueIndex == -1) "" else _cursor.getString(_valueIndex)
                val _timestamp: Long = if (_timestampIndex == -1) 0L else _cursor.getLong(_timestampIndex)
                _result.add(SettingRoomModel(_value, _timestamp))
            }
            // No rows give an empty list, not null.
            return _result
        } finally {
            _cursor.close()
        }
    }

    /** Emits the stored searches again whenever the "recentsearch" table changes. */
    public fun observeAll(): Flow<List<SettingRoomModel>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("recentsearch")) { getAll() }
}
