package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// The icons of the search header (ValueDecoder.SearchHeader): their art is missing, so each is a placeholder that
// shows, one solid shape in its own colour (the header's icon a dark circle, the overlay drawn over it an orange square).

private fun placeholder(name: String, path: PathBuilder.() -> Unit, color: Color): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(PathBuilder().apply(path).nodes, fill = SolidColor(color)).build()

/** The header's icon. */
object IconHelpers {
    private val icon by lazy { placeholder("HeaderIcon", { moveTo(12f, 2f).arcTo(10f, 10f, 0f, true, true, 11.99f, 2f).close() }, Color(0xFF37474F)) }

    fun headerIcon(): ImageVector = icon
}

/** The small icon drawn over the header's icon. */
object HeaderIcons {
    private val icon by lazy { placeholder("HeaderOverlay", { moveTo(4f, 4f).lineTo(20f, 4f).lineTo(20f, 20f).lineTo(4f, 20f).close() }, Color(0xFFF57C00)) }

    fun overlay(): ImageVector = icon
}

/** Lowered call of an icon image: icon(modifier, vector, content description, ..., composer, changed, defaults). */
object IconView {
    @JvmStatic
    fun icon(modifier: Modifier?, icon: ImageVector, description: String?, alignment: Any?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        material.runComposable(composer) { Image(icon, description, modifier ?: Modifier) }
}
