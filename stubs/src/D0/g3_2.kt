// Stands for androidx.compose.material3.SegmentedButtonDefaults; a = its INSTANCE, a.b(active, activeContent,
// inactiveContent, composer, changed) = Icon(active, activeContent, inactiveContent), lowered with an explicit
// Composer (R8 dropped the $default mask: a null activeContent is the library's default check icon).
package D0

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class g3_2 private constructor() {
    fun b(active: Boolean, activeContent: Any?, inactiveContent: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            SegmentedButtonDefaults.Icon(
                active,
                activeContent = content(activeContent) ?: { SegmentedButtonDefaults.ActiveIcon() },
                inactiveContent = content(inactiveContent),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun content(v: Any?): (@Composable () -> Unit)? = v as (@Composable () -> Unit)?

    companion object {
        @JvmField
        val a = g3_2()
    }
}
