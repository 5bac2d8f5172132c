/*
 * Draws a Material share icon with no content description each time a debug action row calls it,
 * and takes the composer from the second argument.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package debugui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

/** The content of a debug action row (kind 4, the copy row): its icon. */
class DebugContentLambda(@JvmField val activity: DebugActivity, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 and p3 are ignored, and p2 must be a Composer or the cast fails.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null) }
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
        return Unit
    }
}
