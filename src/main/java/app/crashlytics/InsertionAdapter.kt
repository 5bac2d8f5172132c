package app.crashlytics

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import scoring.UserRoomModel

/** Inserts a "user" row; kind 15 replaces an existing row, any other kind inserts plainly. */
class InsertionAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<UserRoomModel>(database) {
    override fun createQuery(): String = when (kind) {
        15 -> "INSERT OR REPLACE INTO `user` (`userId`) VALUES (?)"
        else -> "INSERT INTO `user` (`userId`) VALUES (?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: UserRoomModel) {
        statement.bindString(1, entity.userId)
    }
}
