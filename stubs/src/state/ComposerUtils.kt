// Stands for androidx.compose.runtime.SnapshotStateKt: stateOf(value) = mutableStateOf(value).
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposerUtils {
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
