package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The picture shown while a page's image loads: the thumbnail placeholder (as the thumbnail cards use). */
@Composable
fun imagePlaceholder(): Painter = painterResource(2131231172)
