/*
 * Runs one of three deferred actions with a captured object and a millisecond duration: branch 0
 * builds an upload coordinator with the duration as its interval, the others pass the duration to
 * calls on the capture.
 */
package app.tasks

import android.content.Context
import d1.J_2
import d1.b
import androidx.compose.ui.graphics.Brush
import u1.X_2
import u1.a
import u1.V0
import u1.d
import u1.f

class DelayedAction(
    val captured: Any?,
    val durationMillis: Long,
    val branch: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (branch) {
            0 -> HeapUploadCoordinator(captured as Context, durationMillis)
            1 -> (captured as Brush as J_2).b(durationMillis)
            else -> {
                (captured as X_2).f.a().V0()!!.d(durationMillis)
                Unit
            }
        }
    }
}
