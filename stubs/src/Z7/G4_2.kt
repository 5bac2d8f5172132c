// Stands for androidx.room.util.CursorUtil: b(cursor, name) = getColumnIndexOrThrow(cursor, name).
package Z7

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object G4_2 {
    @JvmStatic
    fun b(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
