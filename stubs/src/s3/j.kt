// Stands for androidx.sqlite.db.SupportSQLiteStatement: b = bindString, n = bindNull, p = bindDouble, v = bindLong.
package s3

import androidx.sqlite.db.SupportSQLiteStatement

typealias j = SupportSQLiteStatement

fun j.b(index: Int, value: String) = bindString(index, value)
fun j.n(index: Int) = bindNull(index)
fun j.p(index: Int, value: Double) = bindDouble(index, value)
fun j.v(index: Int, value: Long) = bindLong(index, value)
