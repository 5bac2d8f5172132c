// Stands for androidx.room.RoomSQLiteQuery.Companion.acquire(sql, argumentCount) (acquire(count, sql)).
package api.services

import androidx.room.RoomSQLiteQuery

object SqlQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
