// Stands for androidx.sqlite.db.SimpleSQLiteQuery under another name (see app/sql/SimpleSqlQuery.kt).
package app.ui.state

typealias SimpleSqlQuery = app.sql.SimpleSqlQuery
