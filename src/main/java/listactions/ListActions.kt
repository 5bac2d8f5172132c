@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package listactions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The actions of a list screen's top bar. */
object ListActions {
    /** The edit button: a pencil running onClick (shown, and clickable, for an empty list too). */
    @JvmStatic
    fun EditButton(isEmpty: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { IconButton(onClick = { onClick.invoke() }) { Icon(Icons.Filled.Edit, contentDescription = null) } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
