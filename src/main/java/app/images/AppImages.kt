package app.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** The app bar's image: its art is missing, so a placeholder shows, one solid circle (the button tints it). */
object AppImages {
    private val placeholder: ImageVector by lazy {
        val circle = PathBuilder().moveTo(12f, 2f).arcTo(10f, 10f, 0f, true, true, 11.99f, 2f).close().nodes
        ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f).addPath(circle, fill = SolidColor(Color.Black)).build()
    }

    fun image(): ImageVector = placeholder
}
