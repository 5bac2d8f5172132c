package app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.products2.TableQuery
import app.sql.SimpleSqlQuery
import app.ui.screens.CursorUtil
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import kotlinx.coroutines.flow.Flow
import scoring.CountryRoomModel

/**
 * DAO for the "country" table: the country the user picked (readers use the first row).
 */
class CountryDao(
    val __db: AppDatabase_Impl
) : TableQuery("country") {
    val database: AppDatabase_Impl get() = __db

    val __insertionAdapterOfCountryRoomModel: EntityInsertionAdapter<CountryRoomModel> =
        object : EntityInsertionAdapter<CountryRoomModel>(__db) {
            override fun createQuery(): String = "INSERT OR REPLACE INTO `country` (`countryCode`,`name`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: CountryRoomModel) {
                statement.bindString(1, entity.countryCode)
                statement.bindString(2, entity.name)
            }
        }

    /** Returns the first column of the first row, or 0 when there is no row. */
    public override fun execute(query: SimpleSqlQuery): Int {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = __db.query(query, null)
            try {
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

    /** Replaces the stored country: the table keeps one row, the one just chosen. */
    public fun insert(country: CountryRoomModel) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __db.openHelper.writableDatabase.execSQL("DELETE FROM `country`")
            __insertionAdapterOfCountryRoomModel.insert(country)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /** Every stored row, read once on the calling thread. */
    public fun getAll(): List<CountryRoomModel> {
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(SimpleSqlQuery("SELECT * FROM $tableName", 2), null)
        try {
            val _result = ArrayList<CountryRoomModel>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(readCountry(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
        }
    }

    /** Emits the stored rows again whenever the "country" table changes. */
    public fun observeAll(): Flow<List<CountryRoomModel>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("country")) { getAll() }

    companion object {
        /** Columns are looked up by name; a missing column reads as an empty string. */
        @JvmStatic
        fun readCountry(cursor: Cursor): CountryRoomModel {
            val _cursorIndexOfCountryCode: Int = CursorUtil.getColumnIndex(cursor, "countryCode")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndex(cursor, "name")
            val _tmpCountryCode: String = if (_cursorIndexOfCountryCode == -1) "" else cursor.getString(_cursorIndexOfCountryCode)
            val _tmpName: String = if (_cursorIndexOfName == -1) "" else cursor.getString(_cursorIndexOfName)
            return CountryRoomModel(_tmpCountryCode, _tmpName)
        }

        @JvmStatic
        fun entityFromCursor(cursor: Cursor): CountryRoomModel = readCountry(cursor)
    }
}
