// Stands for androidx.room.EntityInsertionAdapter: c() = createQuery(), e(statement, entity) = bind(...).
package n3

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

abstract class k_2(database: RoomDatabase) : EntityInsertionAdapter<Any?>(database) {
    abstract fun c(): String
    abstract fun e(statement: SupportSQLiteStatement, value: Any?)
    override fun createQuery(): String = c()
    override fun bind(statement: SupportSQLiteStatement, entity: Any?) = e(statement, entity)
}
