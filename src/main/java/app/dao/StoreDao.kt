/*
 * Maps rows of the "store" table to StoreRoomModel objects and back, using the AppDatabase_Impl
 * passed in. readStore decodes one cursor row, turning text columns into lists and JSON maps
 * through the converter fields, while insertAll writes a whole list through the insertion adapter
 * in one transaction. markFavorite chains a read of the current favourite row with insertAll so
 * the favourite flag survives the rewrite, and observeFavorite exposes that same row as a Flow.
 * execute and insertAll assert they run off the main thread.
 */
package app.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.converters.ListConverter
import app.converters.LongListConverter
import app.crashlytics.EntityUpdateAdapter
import app.crashlytics.SharedSqliteStatement
import app.mapping.NestedMapConverter
import app.products2.TableQuery
import app.sql.SimpleSqlQuery
import app.ui.screens.CursorUtil
import app.ui2.MapConverter
import kotlinx.coroutines.flow.Flow
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.StoreRoomModel

class StoreDao(
    @JvmField val __db: AppDatabase_Impl
) : TableQuery("store") {
    /**
     * database and db both return __db, so all three names reach one database instance.
     */
    val database: AppDatabase_Impl get() = __db

    val db: AppDatabase_Impl get() = __db

    /**
     * readStore splits addressLines and services with this converter; a NULL column skips it and
     * stays null.
     */
    val listConverter: ListConverter = ListConverter(15)

    /**
     * Only its json instance is used here, with MapConverter.SERIALIZER, to decode openingHours;
     * exceptionalOpeningDays uses nestedMapConverter the same way.
     */
    val mapConverter: MapConverter = MapConverter(23)

    val stringListConverter: LongListConverter = LongListConverter(15)

    val nestedMapConverter: NestedMapConverter = NestedMapConverter(0)

    val __insertionAdapterOfStoreRoomModel: StoreInsertAdapter

    val __clearTableQuery: SharedSqliteStatement

    val __deleteQuery: SharedSqliteStatement

    init {
        // A val without an initializer must be assigned before construction ends, which is why the
        // adapter and both statements are set in init.
        this.__insertionAdapterOfStoreRoomModel = StoreInsertAdapter(this, __db, 0)
        // The remaining adapters are created but not kept.
        EntityUpdateAdapter(__db, 15)
        EntityUpdateAdapter(this, __db, 16)
        this.__clearTableQuery = SharedSqliteStatement(__db, 18)
        this.__deleteQuery = SharedSqliteStatement(__db, 19)
        StoreInsertAdapter(this, __db, 1)
        EntityUpdateAdapter(this, __db, 17)
    }

    /**
     * Returns column 0 of the first row as an Int, or 0 for an empty result; a query yielding one
     * row holding 7 returns 7.
     */
    public override fun execute(query: SimpleSqlQuery): Int {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = __db.query(query, null)
            try {
                val _result: Int
                val _tmpResult: Boolean = _cursor.moveToFirst()
                if (_tmpResult) {
                    val _tmp: Int
                    _tmp = _cursor.getInt(0)
                    _result = _tmp
                } else {
                    _result = 0
                }
                // Success is marked only after reading, so an exception from query or getInt ends
                // the transaction uncommitted; the inner finally closes the cursor first.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Columns are looked up by name, and -1 means the projection lacks one; then nullable fields
     * get null and favorite gets false. id has no working fallback: its null reaches the !! in the
     * constructor call and throws NullPointerException.
     */
    public fun readStore(cursor: Cursor): StoreRoomModel {
        val _cursorIndexOfId: Int = CursorUtil.getColumnIndex(cursor, "id")
        val _cursorIndexOfName: Int = CursorUtil.getColumnIndex(cursor, "name")
        val _cursorIndexOfAddressLines: Int = CursorUtil.getColumnIndex(cursor, "addressLines")
        val _cursorIndexOfPostalCode: Int = CursorUtil.getColumnIndex(cursor, "postalCode")
        val _cursorIndexOfLocality: Int = CursorUtil.getColumnIndex(cursor, "locality")
        val _cursorIndexOfPhone: Int = CursorUtil.getColumnIndex(cursor, "phone")
        val _cursorIndexOfCountry: Int = CursorUtil.getColumnIndex(cursor, "country")
        val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndex(cursor, "latitude")
        val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndex(cursor, "longitude")
        val _cursorIndexOfFavorite: Int = CursorUtil.getColumnIndex(cursor, "favorite")
        val _cursorIndexOfServices: Int = CursorUtil.getColumnIndex(cursor, "services")
        val _cursorIndexOfOpeningHours: Int = CursorUtil.getColumnIndex(cursor, "openingHours")
        val _cursorIndexOfExceptionalClosingDays: Int = CursorUtil.getColumnIndex(cursor, "exceptionalClosingDays")
        val _cursorIndexOfExceptionalOpeningDays: Int = CursorUtil.getColumnIndex(cursor, "exceptionalOpeningDays")
        val _tmpId: String?
        if (_cursorIndexOfId == -1) {
            _tmpId = null
        } else {
            _tmpId = cursor.getString(_cursorIndexOfId)
        }
        // Text columns share one rule: an absent column or a SQL NULL gives null.
        val _tmpName: String?
        if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
        } else {
            _tmpName = cursor.getString(_cursorIndexOfName)
        }
        val _tmpAddressLines: MutableList<String>?
        if (_cursorIndexOfAddressLines != -1) {
            val _tmp: String?
            if (cursor.isNull(_cursorIndexOfAddressLines)) {
                _tmp = null
            } else {
                _tmp = cursor.getString(_cursorIndexOfAddressLines)
            }
            _tmpAddressLines = if (_tmp != null) listConverter.splitList(_tmp) else null
        } else {
            _tmpAddressLines = null
        }
        val _tmpPostalCode: String?
        if (_cursorIndexOfPostalCode == -1 || cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null
        } else {
            _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode)
        }
        val _tmpLocality: String?
        if (_cursorIndexOfLocality == -1 || cursor.isNull(_cursorIndexOfLocality)) {
            _tmpLocality = null
        } else {
            _tmpLocality = cursor.getString(_cursorIndexOfLocality)
        }
        val _tmpPhone: String?
        if (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null
        } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone)
        }
        val _tmpCountry: String?
        if (_cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null
        } else {
            _tmpCountry = cursor.getString(_cursorIndexOfCountry)
        }
        // Coordinates stay null, not 0.0, when absent or NULL, so an unknown position differs from
        // one at zero.
        val _tmpLatitude: Double?
        if (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null
        } else {
            _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude)
        }
        val _tmpLongitude: Double?
        if (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null
        } else {
            _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude)
        }
        // favorite is stored as an integer: 0 reads as false, and 1 or any other non-zero value as
        // true.
        val _tmpFavorite: Boolean
        if (_cursorIndexOfFavorite != -1) {
            val _tmp_1: Int
            _tmp_1 = cursor.getInt(_cursorIndexOfFavorite)
            _tmpFavorite = _tmp_1 != 0
        } else {
            _tmpFavorite = false
        }
        val _tmpServices: MutableList<String>?
        if (_cursorIndexOfServices != -1) {
            val _tmp_2: String?
            if (cursor.isNull(_cursorIndexOfServices)) {
                _tmp_2 = null
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfServices)
            }
            _tmpServices = if (_tmp_2 != null) listConverter.splitList(_tmp_2) else null
        } else {
            _tmpServices = null
        }
        val _tmpOpeningHours: Map<Long, Pair<String, String>?>?
        if (_cursorIndexOfOpeningHours != -1) {
            val _tmp_3: String?
            if (cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_3 = null
            } else {
                _tmp_3 = cursor.getString(_cursorIndexOfOpeningHours)
            }
            // The JSON text is decoded by kotlinx.serialization; text that does not fit the
            // serializer throws out of readStore.
            _tmpOpeningHours = if (_tmp_3 != null) {
                mapConverter.json.decodeFromString(MapConverter.SERIALIZER, _tmp_3)
            } else {
                null
            }
        } else {
            _tmpOpeningHours = null
        }
        val _tmpExceptionalClosingDays: MutableList<Long>?
        if (_cursorIndexOfExceptionalClosingDays != -1) {
            val _tmp_4: String?
            if (cursor.isNull(_cursorIndexOfExceptionalClosingDays)) {
                _tmp_4 = null
            } else {
                _tmp_4 = cursor.getString(_cursorIndexOfExceptionalClosingDays)
            }
            // parseLongList runs only on non-NULL text.
            _tmpExceptionalClosingDays = if (_tmp_4 != null) stringListConverter.parseLongList(_tmp_4) else null
        } else {
            _tmpExceptionalClosingDays = null
        }
        val _tmpExceptionalOpeningDays: Map<Long, List<Pair<String, String>?>?>?
        if (_cursorIndexOfExceptionalOpeningDays != -1) {
            val _tmp_5: String?
            if (cursor.isNull(_cursorIndexOfExceptionalOpeningDays)) {
                _tmp_5 = null
            } else {
                _tmp_5 = cursor.getString(_cursorIndexOfExceptionalOpeningDays)
            }
            _tmpExceptionalOpeningDays = if (_tmp_5 != null) {
                nestedMapConverter.json.decodeFromString(NestedMapConverter.SERIALIZER, _tmp_5)
            } else {
                null
            }
        } else {
            _tmpExceptionalOpeningDays = null
        }
        // Arguments follow the StoreRoomModel constructor, not the column order: coordinates
        // first, favorite last.
        return StoreRoomModel(_tmpLatitude, _tmpLongitude, _tmpId!!, _tmpName, _tmpPostalCode, _tmpLocality, _tmpPhone, _tmpCountry, _tmpAddressLines, _tmpServices, _tmpExceptionalClosingDays, _tmpOpeningHours, _tmpExceptionalOpeningDays, _tmpFavorite)
    }

    /**
     * One transaction covers the whole list, so if any insert throws none are committed; an empty
     * list commits a transaction that writes nothing.
     */
    public fun insertAll(stores: ArrayList<StoreRoomModel>) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            __insertionAdapterOfStoreRoomModel.insert(stores)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    // Replaces the stores while keeping the favorite flag of the currently stored favorite.
    public suspend fun markFavorite(stores: List<StoreRoomModel>) {
        // LIMIT 1 keeps a single row even if several have favorite = 1.
        val _sql: String = "SELECT * FROM store WHERE favorite = 1 LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // This read runs without a transaction and separately from the insertAll below, so a table
        // change between the two steps is not seen here.
        val _result: StoreRoomModel? = CoroutinesRoom.execute(__db, false, _cancellationSignal, StoreLoader(this@StoreDao, _statement, 1)) as StoreRoomModel?
        val favoriteId: String? = if (_result != null) _result.storeId else null
        // Stores whose storeId equals the old favourite's id are copied with isFavorite = true;
        // the others keep their own flag. With B stored as favourite, [A, B, C] is written with B
        // flagged; if B is not in the list, nothing is flagged here. insertAll asserts it is off
        // the main thread, so this must resume on a background dispatcher.
        insertAll(ArrayList<StoreRoomModel>(stores.map { store ->
            if (store.storeId == favoriteId) store.copy(isFavorite = true) else store
        }))
    }

    /**
     * Emits again whenever the "store" table changes: the favourite row (LIMIT 1), or null when
     * there is none.
     */
    public fun observeFavorite(): Flow<StoreRoomModel?> {
        // The SQL takes the inherited tableName, while _tables below names "store" literally;
        // createFlow re-runs the query when a listed table changes, so the two must agree.
        val _query: SimpleSqlQuery = SimpleSqlQuery("SELECT * FROM $tableName WHERE favorite = 1 LIMIT 1", 2)
        val _tables: Array<String> = arrayOf("store")
        // The cast to Flow<StoreRoomModel?> is unchecked, and each query runs without a
        // transaction.
        return CoroutinesRoom.createFlow(__db, false, _tables, AppUpdateQueryCallable(this, _query, 1)) as Flow<StoreRoomModel?>
    }
}
