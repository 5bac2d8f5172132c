/*
 * Reads the window insets from WindowManager's current metrics, which needs API 30, and converts
 * them through q0_2.toWindowInsetsCompat.
 */
package app.window.insets

import android.content.Context
import android.view.WindowManager
import q2.q0_2

object WindowInsetsHelper {
    fun getWindowInsetsCompat(context: Context): q0_2 {
        val insets = context.getSystemService(WindowManager::class.java)!!
            .currentWindowMetrics.windowInsets
        return q0_2.toWindowInsetsCompat(insets, null)
    }
}
