package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.components.BackButton
import coil3.ImageLoader
import coil3.compose.AsyncImage
import result.ErrorResult
import result.IdleState
import result.Result

// The frame pieces of the product page (app.ui.screens.ProductDetailScreen).

/**
 * Runs each given callback when the lifecycle of the screen reaches its event: create, start, stop,
 * pause, destroy, then resume (the trailing one). Null callbacks are skipped; the observer goes with
 * the composition.
 */
@Composable
fun ObserveLifecycle(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
) {
    val owner = LocalLifecycleOwner.current
    val callbacks = rememberUpdatedState(listOf(onCreate, onStart, onStop, onPause, onDestroy, onResume))
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            val (create, start, stop, pause, destroy, resume) = callbacks.value
            when (event) {
                Lifecycle.Event.ON_CREATE -> create?.invoke()
                Lifecycle.Event.ON_START -> start?.invoke()
                Lifecycle.Event.ON_RESUME -> resume?.invoke()
                Lifecycle.Event.ON_PAUSE -> pause?.invoke()
                Lifecycle.Event.ON_STOP -> stop?.invoke()
                Lifecycle.Event.ON_DESTROY -> destroy?.invoke()
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

private operator fun <T> List<T>.component6(): T = this[5]

/** How many shown screens hide each bar: a screen that hides it enters before the one it replaces leaves. */
private val barHiders = java.util.WeakHashMap<Any, Int>()

/** The main tabs' bar is hidden while this screen shows, and back when the last screen that hides it leaves. */
@Composable
fun MainScaffoldController.HideBottomNavigation() {
    val bar = mainScaffoldState.showNavigationBar
    DisposableEffect(bar) {
        barHiders[bar] = (barHiders[bar] ?: 0) + 1
        bar.value = false
        onDispose { barHiders[bar] = barHiders.getValue(bar) - 1; if (barHiders[bar] == 0) bar.value = true }
    }
}

/** The status bar takes [color] while this screen shows (when the screen is in an activity). */
@Composable
fun SystemBarsColor(color: CompleteColor) {
    val argb = color.toColor().toArgb()
    var context = LocalContext.current
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    val activity = context as? Activity
    SideEffect {
        @Suppress("DEPRECATION")
        activity?.window?.statusBarColor = argb
    }
}

/** An image of the web, loaded by [imageLoader]. */
@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier,
    imageLoader: ImageLoader,
    contentDescription: String?,
    contentScale: ContentScale,
) {
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = contentScale,
    )
}

/**
 * The product page's frame: the content once the product has loaded (its own app bar leads back); a
 * back button over a spinner while it loads and over the error's message when it failed.
 */
@Composable
fun ProductScreenScaffold(screenState: Result<*>, onClickBack: () -> Unit, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (screenState is IdleState || screenState is ErrorResult) BackButton(onClick = onClickBack)
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (screenState) {
                is IdleState -> CircularProgressIndicator()
                is ErrorResult -> Text(text = screenState.cause.message.orEmpty(), modifier = Modifier.padding(Dimens.spacingMedium))
                else -> content()
            }
        }
    }
}

/**
 * The sheet of a quick add to cart, open while [visible]; a spinner shows while [loading]. [sizes]
 * are the labels of the sizes to choose from, in the product's order: a choice passes its index.
 */
@Composable
fun AddToCartSheet(
    visible: Boolean,
    loading: Boolean,
    onDismiss: () -> Unit,
    onSizeSelected: (Int) -> Unit,
    sizes: List<String> = emptyList(),
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(Dimens.spacingMedium)) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                sizes.forEachIndexed { index, label ->
                    TitledButton(text = label, modifier = Modifier.fillMaxWidth(), onClick = { onSizeSelected(index) })
                }
            }
        }
    }
}
