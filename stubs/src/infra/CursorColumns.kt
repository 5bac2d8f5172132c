// Stands for androidx.room.util.CursorUtil.getColumnIndexOrThrow.
package infra

import android.database.Cursor

object CursorColumns {
    @JvmStatic
    fun indexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
