// Stands for androidx.room.RoomSQLiteQuery: g() = release().
package n3

import androidx.room.RoomSQLiteQuery

typealias B_2 = RoomSQLiteQuery

fun B_2.g() = release()
