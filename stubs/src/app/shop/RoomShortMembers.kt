// Members of androidx.room.RoomDatabase and EntityInsertionAdapter under the short names of a DAO's insert
// (ActionHandler branches 19, 20): b = assertNotSuspendingTransaction, c = beginTransaction,
// o = setTransactionSuccessful, j = endTransaction; adapter f(entity) = insert(entity).
@file:Suppress("DEPRECATION")

package app.shop

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

fun RoomDatabase.b() = assertNotSuspendingTransaction()
fun RoomDatabase.c() = beginTransaction()
fun RoomDatabase.o() = setTransactionSuccessful()
fun RoomDatabase.j() = endTransaction()

fun <T> EntityInsertionAdapter<T>.f(entity: T) = insert(entity)
