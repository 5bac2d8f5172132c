// Stands for androidx.sqlite.db.SimpleSQLiteQuery (a query without bound arguments); the second
// constructor argument is the merged class's selector and is not used.
package app.sql

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SimpleSqlQuery(query: String, kind: Int = 0) : SupportSQLiteQuery {
    private val delegate = SimpleSQLiteQuery(query)
    override val sql: String get() = delegate.sql
    override val argCount: Int get() = delegate.argCount
    override fun bindTo(statement: SupportSQLiteProgram) = delegate.bindTo(statement)
}
