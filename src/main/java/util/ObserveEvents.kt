package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Collects [source] while in composition and hands each value to [onEvent]. */
@Composable
fun <T> observeEvents(source: Flow<T>, onEvent: (T) -> Unit) {
    LaunchedEffect(source) { source.collect { onEvent(it) } }
}
