package app.crashlytics

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** A WorkManager SystemIdInfo row: the work spec id (null when the row has none), its generation and system id. */
data class SystemIdRecord(val workSpecId: String?, val generation: Int, val systemId: Int)

/** The generational work id the SystemIdInfo lookups take (WorkManager's WorkGenerationalId). */
typealias WorkGenerationId = androidx.work.impl.model.WorkGenerationalId

/** Inserts or replaces a SystemIdInfo row. */
class SystemIdInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<SystemIdRecord>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdRecord) {
        val id = entity.workSpecId
        if (id == null) statement.bindNull(1) else statement.bindString(1, id)
        statement.bindLong(2, entity.generation.toLong())
        statement.bindLong(3, entity.systemId.toLong())
    }
}
