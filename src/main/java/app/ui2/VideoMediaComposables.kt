package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * A full-size media image (the home videos' still, app/video): [model] is a URL or a Bitmap,
 * cropped to fill.
 */
@Composable
fun ImageContent(model: Any?) {
    AsyncImage(model = model, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/** Runs [onDispose] when the caller leaves the composition. */
@Composable
fun OnDisposeEffect(onDispose: () -> Unit) {
    DisposableEffect(Unit) {
        onDispose { onDispose() }
    }
}
