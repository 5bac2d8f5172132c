// Stands for coil3.compose.AsyncImage under the app's readable names, with its arguments reordered:
// ModelImage(model, modifier, placeholder, contentScale, error, fallback) and UrlImage(model, modifier, placeholder,
// error, contentScale); withShape(shape) stands for androidx.compose.ui.draw.clip.
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun ModelImage(model: Any?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale, error: Painter?, fallback: Painter?) =
    AsyncImage(model, null, modifier, placeholder = placeholder, error = error, fallback = fallback, contentScale = contentScale)

@Composable
fun UrlImage(model: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?, contentScale: ContentScale) =
    AsyncImage(model, null, modifier, placeholder = placeholder, error = error, contentScale = contentScale)

fun Modifier.withShape(shape: Shape): Modifier = clip(shape)
