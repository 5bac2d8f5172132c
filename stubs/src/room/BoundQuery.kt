// Stands for androidx.room.RoomSQLiteQuery.Companion.acquire(sql, argumentCount) (acquire(count, sql)).
package room

import androidx.room.RoomSQLiteQuery

object BoundQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
