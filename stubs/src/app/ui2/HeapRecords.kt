// Stand for Heap core's readers of its users and user_properties rows (R8 moved them here, as app/ui2/UserFacetStore
// calls them): fromCursor = a User from the current row, readRecord = a UserProperty from the current row.
package app.ui2

import android.database.Cursor
import io.heap.core.data.model.User
import io.heap.core.data.model.UserProperty

private fun Cursor.string(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

private fun Cursor.flag(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

fun fromCursor(cursor: Cursor): Any = User(
    cursor.string("environment_id")!!, cursor.string("user_id")!!, cursor.string("identity"),
    cursor.flag("has_sent_user"), cursor.flag("has_sent_identity"),
)

fun readRecord(cursor: Cursor): Any = UserProperty(
    cursor.string("name")!!, cursor.string("environment_id")!!, cursor.string("user_id")!!, cursor.string("value")!!,
    cursor.flag("has_been_sent"),
)
