// Stands for androidx.sqlite.db.SimpleSQLiteQuery under another name (see app/sql/SimpleSqlQuery.kt).
package W9

typealias e_2 = app.sql.SimpleSqlQuery
