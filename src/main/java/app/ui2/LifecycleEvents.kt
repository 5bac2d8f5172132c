package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui3.CallbackLifecycleObserver

/**
 * Calls the given callbacks on the lifecycle events of the current lifecycle owner (the screen's
 * back stack entry) while this stays composed: the DisposableEffect that NavigationLambda kind 2
 * builds, with a [CallbackLifecycleObserver] added to the owner and removed on dispose.
 */
@Composable
fun LifecycleEvents(
    onStart: () -> Unit = {},
    onStop: () -> Unit = {},
    onResume: () -> Unit = {},
    onCreate: () -> Unit = {},
    onDestroy: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val start = rememberUpdatedState(onStart)
    val stop = rememberUpdatedState(onStop)
    val resume = rememberUpdatedState(onResume)
    val create = rememberUpdatedState(onCreate)
    val destroy = rememberUpdatedState(onDestroy)
    DisposableEffect(lifecycleOwner) {
        val observer = CallbackLifecycleObserver(
            { start.value() }, { stop.value() }, { resume.value() }, { create.value() }, { destroy.value() }
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
