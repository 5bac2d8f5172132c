// Stands for androidx.sqlite.db.SimpleSQLiteQuery under another name (see app/sql/SimpleSqlQuery.kt).
package api.services

typealias SimpleSqlQuery = app.sql.SimpleSqlQuery
