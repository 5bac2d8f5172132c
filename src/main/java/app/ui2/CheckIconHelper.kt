/*
 * Lazily builds and caches a 24×24 check-mark vector icon, tests HTTP method names against GET and
 * HEAD, and adds a clipped shadow to a modifier. The first getCheckIcon call builds the icon and
 * stores it in checkIcon, and later calls return that stored icon.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CheckIconHelper {
    @JvmField
    var checkIcon: ImageVector? = null

    fun getCheckIcon(): ImageVector {
        // A stored icon is returned as is, so setting checkIcon to null makes the next call build
        // a new one.
        checkIcon?.let { return it }

        val iconBuilder = ImageVector.Builder(
            name = "Filled.Check",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )

        val path = buildList {
            add(PathNode.MoveTo(9.0f, 16.17f))
            add(PathNode.LineTo(4.83f, 12.0f))
            // This relative step goes from (4.83, 12) to (3.41, 13.41).
            add(PathNode.RelativeLineTo(-1.42f, 1.41f))
            add(PathNode.LineTo(9.0f, 19.0f))
            add(PathNode.LineTo(21.0f, 7.0f))
            // This step ends at (19.59, 5.59), and Close then goes back to (9, 16.17).
            add(PathNode.RelativeLineTo(-1.41f, -1.41f))
            add(PathNode.Close)
        }

        iconBuilder.addPath(
            pathData = path,
            fill = SolidColor(Color.Black),
        )

        val icon = iconBuilder.build()
        checkIcon = icon
        return icon
    }

    /**
     * The comparison is case-sensitive, so "get" counts as mutating.
     */
    fun isMutatingMethod(method: String): Boolean = method != "GET" && method != "HEAD"

    fun applyShadow(modifier: Modifier, elevation: Dp, shape: androidx.compose.foundation.shape.RoundedCornerShape): Modifier {
        val clip = elevation > 0.dp
        // clip is true exactly when elevation is positive, so 0.dp or less returns modifier
        // unchanged.
        return if (elevation > 0.dp || clip) {
            modifier.then(
                Modifier.shadow(
                    elevation = elevation,
                    shape = shape,
                    clip = clip,
                    ambientColor = DefaultShadowColor,
                    spotColor = DefaultShadowColor,
                ),
            )
        } else {
            modifier
        }
    }
}
