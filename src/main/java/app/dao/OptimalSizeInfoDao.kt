/*
 * Stores and reads the measurements behind a size recommendation. insert writes one Record through
 * the replacing adapter in its own transaction, getById reads one back by id, and execute runs a
 * query for a single integer. insert and getById first call assertNotSuspendingTransaction, while
 * execute calls assertNotMainThread instead. The nullable Record fields (recoSizeId, braBand,
 * braCup, bellyShape, hipShape) are written as SQL NULL and read back as null.
 */
package app.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.products2.TableQuery
import app.sql.SimpleSqlQuery
import app.ui.screens.CursorUtil
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.Record

/**
 * DAO for the "optimal_size_info" table: the measurements given for a size recommendation, keyed
 * by id.
 */
class OptimalSizeInfoDao(
    val __db: AppDatabase_Impl
) : TableQuery("optimal_size_info") {
    val database: AppDatabase_Impl get() = __db

    val __insertionAdapterOfRecord: EntityInsertionAdapter<Record> =
        object : EntityInsertionAdapter<Record>(__db) {
            // With REPLACE, inserting a Record whose id is already stored drops the old row and
            // writes this one, so insert also serves as an update.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `optimal_size_info` (`id`,`recoSizeId`,`gender`,`loosening`,`height`,`weight`,`braBand`,`braCup`,`bellyShape`,`hipShape`,`birthYear`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: Record) {
                statement.bindString(1, entity.id)
                // Each nullable field binds NULL at its position when it is null, which is what
                // the isNull checks in getById look for.
                entity.recoSizeId?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                statement.bindString(3, entity.gender)
                statement.bindString(4, entity.loosening)
                // Ints are widened to long because SQLite integer binding takes a long.
                statement.bindLong(5, entity.height.toLong())
                statement.bindLong(6, entity.weight.toLong())
                entity.braBand?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
                entity.braCup?.let { statement.bindLong(8, it.toLong()) } ?: statement.bindNull(8)
                entity.bellyShape?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
                entity.hipShape?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
                statement.bindLong(11, entity.birthYear.toLong())
            }
        }

    /** Returns the first column of the first row, or 0 when there is no row. */
    public override fun execute(query: SimpleSqlQuery): Int {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = __db.query(query, null)
            try {
                // An empty result gives 0, so the caller cannot tell no row from a first value of
                // 0.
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

    public fun insert(info: Record) {
        __db.assertNotSuspendingTransaction()
        // setTransactionSuccessful is reached only after the insert returns, so if the insert
        // throws, endTransaction rolls it back.
        __db.beginTransaction()
        try {
            __insertionAdapterOfRecord.insert(info)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /** The row with this id, or null. */
    public fun getById(id: String): Record? {
        __db.assertNotSuspendingTransaction()
        // The id travels as a bind argument, not as part of the SQL text.
        val _cursor: Cursor = __db.query("SELECT * FROM `optimal_size_info` WHERE `id` = ?", arrayOf<Any?>(id))
        try {
            if (!_cursor.moveToFirst()) return null
            val _idIndex = CursorUtil.getColumnIndex(_cursor, "id")
            val _recoSizeIdIndex = CursorUtil.getColumnIndex(_cursor, "recoSizeId")
            val _genderIndex = CursorUtil.getColumnIndex(_cursor, "gender")
            val _looseningIndex = CursorUtil.getColumnIndex(_cursor, "loosening")
            val _heightIndex = CursorUtil.getColumnIndex(_cursor, "height")
            val _weightIndex = CursorUtil.getColumnIndex(_cursor, "weight")
            val _braBandIndex = CursorUtil.getColumnIndex(_cursor, "braBand")
            val _braCupIndex = CursorUtil.getColumnIndex(_cursor, "braCup")
            val _bellyShapeIndex = CursorUtil.getColumnIndex(_cursor, "bellyShape")
            val _hipShapeIndex = CursorUtil.getColumnIndex(_cursor, "hipShape")
            val _birthYearIndex = CursorUtil.getColumnIndex(_cursor, "birthYear")
            // isNull is checked before each nullable read, so a stored NULL comes back as null
            // rather than as 0 or a number.
            return Record(
                _cursor.getString(_idIndex),
                if (_cursor.isNull(_recoSizeIdIndex)) null else _cursor.getString(_recoSizeIdIndex),
                _cursor.getString(_genderIndex),
                _cursor.getString(_looseningIndex),
                _cursor.getInt(_heightIndex),
                _cursor.getInt(_weightIndex),
                if (_cursor.isNull(_braBandIndex)) null else _cursor.getInt(_braBandIndex),
                if (_cursor.isNull(_braCupIndex)) null else _cursor.getInt(_braCupIndex),
                if (_cursor.isNull(_bellyShapeIndex)) null else _cursor.getString(_bellyShapeIndex),
                if (_cursor.isNull(_hipShapeIndex)) null else _cursor.getString(_hipShapeIndex),
                _cursor.getInt(_birthYearIndex)
            )
        } finally {
            // The finally closes the cursor both on the early null return and on the normal one.
            _cursor.close()
        }
    }
}
