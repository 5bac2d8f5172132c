package app.lifecycle

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a DisposableEffect hands back ([kind] picks the clean-up). Kind 1: removes [observer] from
 * [owner]'s lifecycle when the effect leaves the composition, undoing the addObserver of the effect.
 */
class ObserverDisposable(
    private val kind: Int,
    private val owner: Any,
    private val observer: Any,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
            else -> throw IllegalArgumentException("disposable kind $kind")
        }
    }
}
