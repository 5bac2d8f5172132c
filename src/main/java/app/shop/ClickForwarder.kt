/*
 * Forwards each invocation to the wrapped callback; every variant value, including 14, ends by
 * calling that callback exactly once.
 */
package app.shop

import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

class ClickForwarder(private val variant: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (variant) {
            14 -> { DebugActivity::class.java; callback() }
            else -> callback()
        }
    }
}
