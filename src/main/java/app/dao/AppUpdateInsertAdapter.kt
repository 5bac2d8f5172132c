/*
 * Turns an app-update entity into one row of the insert statement that mode selects. The type is
 * stored as the text that AppUpdateDaoImpl.updateTypeToString gives for it with the held dao, and
 * the other three fields go in as they are.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.AppUpdateRoomModel

/** Inserts an app-update row; mode 0 replaces an existing row, any other mode inserts plainly. */
class AppUpdateInsertAdapter(
    @JvmField val dao: AppUpdateDaoImpl,
    database: AppDatabase_Impl,
    @JvmField val mode: Int
) : EntityInsertionAdapter<AppUpdateRoomModel>(database) {

    override fun createQuery(): String = when (mode) {
        0 -> "INSERT OR REPLACE INTO `app_update` (`type`,`targetVersion`,`delay`,`lastShown`) VALUES (?,?,?,?)"
        else -> "INSERT INTO `app_update` (`type`,`targetVersion`,`delay`,`lastShown`) VALUES (?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: AppUpdateRoomModel) {
        // Bind positions follow the column list of createQuery one to one.
        statement.bindString(1, AppUpdateDaoImpl.updateTypeToString(dao, entity.type))
        statement.bindString(2, entity.targetVersion)
        statement.bindLong(3, entity.delay)
        statement.bindLong(4, entity.lastShown)
    }
}
