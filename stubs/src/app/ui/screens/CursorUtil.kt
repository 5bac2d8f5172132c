// Stands for androidx.room.util.CursorUtil (getColumnIndex: -1 when the cursor lacks the column).
package app.ui.screens

import android.database.Cursor

object CursorUtil {
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndex(cursor, name)
}
