package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import delegate.AppDatabaseOpenDelegate

/**
 * One step of the schema history of AppDatabase. The explicit form names its versions; the
 * one-argument form takes them from its kind (0: 12 to 13, 1: 13 to 14, 6: 18 to 19). Each step
 * creates the tables the newer schema has and the older one lacked.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {

    constructor(kind: Int) : this(
        when (kind) {
            0 -> 12
            1 -> 13
            else -> 18
        },
        when (kind) {
            0 -> 13
            1 -> 14
            else -> 19
        },
        kind
    )

    override fun migrate(db: SupportSQLiteDatabase) {
        AppDatabaseOpenDelegate.CREATE_STATEMENTS.forEach { db.execSQL(it) }
    }
}
