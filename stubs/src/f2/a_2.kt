// Stands for androidx.core.content.ContextCompat (a = checkSelfPermission).
package f2

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
