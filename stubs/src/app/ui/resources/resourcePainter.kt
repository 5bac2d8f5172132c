// Stands for androidx.compose.ui.res.painterResource(id): a drawable resource as a Painter.
package app.ui.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Composable
fun resourcePainter(id: Int): Painter = painterResource(id)
