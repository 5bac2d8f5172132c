// Stands for androidx.room.util.DBUtil: i(db, query) = query(db, query, maybeCopy = false, signal = null).
package Z7

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object H4_2 {
    @JvmStatic
    fun i(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = androidx.room.util.query(db, query, false, null)
}
