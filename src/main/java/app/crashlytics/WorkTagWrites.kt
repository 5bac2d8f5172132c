package app.crashlytics

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.WorkTag

/**
 * The WorkManager tag DAO's insert (TypedHolder kind 0 keeps it): a WorkTag row, ignored when it is
 * already there. kind is the merged-class selector the caller passes (6).
 */
class InsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<WorkTag>(database) {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: WorkTag) {
        statement.bindString(1, entity.tag)
        statement.bindString(2, entity.workSpecId)
    }
}

/** The WorkManager tag DAO's delete of one work spec's tags (work_spec_id bound at 1); kind 15. */
class SqlStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM worktag WHERE work_spec_id=?"
}
