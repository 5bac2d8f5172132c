// Stands for androidx.room.util.DBUtil.query(db, query, false, null).
package support

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object DbHelper {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor =
        androidx.room.util.query(database, query, false, null)
}
