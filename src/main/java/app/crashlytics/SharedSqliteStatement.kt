package app.crashlytics

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAOs' one-statement writes; kind picks the statement: 18 clears "store", 19 marks one
 * store (its id bound at 1) the favourite again once the store list is replaced, 20 clears "viewedproduct".
 */
class SharedSqliteStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        18 -> "DELETE FROM `store`"
        19 -> "UPDATE `store` SET `favorite` = 1 WHERE `id` = ?"
        else -> "DELETE FROM `viewedproduct`"
    }
}
