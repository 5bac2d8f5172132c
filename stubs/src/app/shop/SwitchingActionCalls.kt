// Stands for library members as app.shop.SwitchingAction calls them under R8 names: State.getValue() =
// androidx.compose.runtime.State.value; PagerState.currentPage() = PagerState.currentPage; update(expected, value)
// = kotlinx.coroutines StateFlowImpl.updateState (null expected: plain set, else compareAndSet);
// Json.decode(string, deserializer) = Json.decodeFromString; Closeables.closeFinally = kotlin.io.closeFinally.
package app.shop

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.ui2.Closeables
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.Closeable

fun State<*>.getValue(): Any? = value

fun PagerState.currentPage(): Int = currentPage

@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.update(expected: Any?, value: Any?): Boolean {
    val flow = this as MutableStateFlow<Any?>
    if (expected == null) {
        flow.value = value
        return true
    }
    return flow.compareAndSet(expected, value)
}

fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, string)

fun Closeables.closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable == null) return
    if (cause == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}
