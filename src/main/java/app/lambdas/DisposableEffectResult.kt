package app.lambdas

import androidx.compose.runtime.MutableState

/**
 * What a DisposableEffect hands back, one class for several effects; kind picks what disposing
 * undoes. Kind 3 clears the state the effect watched (it holds null again once the effect leaves);
 * other kinds hold nothing to undo.
 */
class DisposableEffectResult(val kind: Int, val target: Any?) : androidx.compose.runtime.DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        if (kind == 3) (target as MutableState<Any?>).value = null
    }
}
