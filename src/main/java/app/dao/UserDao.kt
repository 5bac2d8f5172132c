/*
 * Holds the insertion adapter for the "user" table and implements execute, which runs a query in
 * its own transaction and returns the first column of the first row as an Int.
 */
package app.dao

import android.database.Cursor
import app.crashlytics.EntityUpdateAdapter
import app.crashlytics.InsertionAdapter
import app.products2.TableQuery
import app.sql.SimpleSqlQuery
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl

class UserDao(
    val __db: AppDatabase_Impl
) : TableQuery("user") {
    val __insertionAdapterOfUser: InsertionAdapter

    init {
        this.__insertionAdapterOfUser = InsertionAdapter(__db, 15)
        // The remaining adapters are created but not kept.
        EntityUpdateAdapter(__db, 18)
        EntityUpdateAdapter(__db, 19)
        InsertionAdapter(__db, 16)
        EntityUpdateAdapter(__db, 20)
    }

    /**
     * An empty result gives 0; a failure in query or getInt ends the transaction without marking
     * it successful, and the cursor is closed before the transaction ends.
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
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            __db.endTransaction()
        }
    }
}
