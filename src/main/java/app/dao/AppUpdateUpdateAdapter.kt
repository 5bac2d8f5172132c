/*
 * Rewrites an existing app-update row from an entity. The type goes through the same
 * updateTypeToString call as in the insert adapter, so the WHERE compares against the same text
 * that was stored.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.AppUpdateRoomModel

/** Updates the app-update row of the same type; the type is bound at 1 and again at 5 for the WHERE. */
class AppUpdateUpdateAdapter(
    @JvmField val dao: AppUpdateDaoImpl,
    database: AppDatabase_Impl
) : EntityDeletionOrUpdateAdapter<AppUpdateRoomModel>(database) {

    override fun createQuery(): String =
        "UPDATE OR ABORT `app_update` SET `type` = ?,`targetVersion` = ?,`delay` = ?,`lastShown` = ? WHERE `type` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: AppUpdateRoomModel) {
        statement.bindString(1, AppUpdateDaoImpl.updateTypeToString(dao, entity.type))
        statement.bindString(2, entity.targetVersion)
        statement.bindLong(3, entity.delay)
        statement.bindLong(4, entity.lastShown)
        // The WHERE takes the entity's own type, so an entity whose type has no stored row updates
        // nothing and raises no error.
        statement.bindString(5, AppUpdateDaoImpl.updateTypeToString(dao, entity.type))
    }
}
