// Stands for the draw call of foundation's selection handle (app/actions/ActionLambda mode 2): DrawScope.drawImage
// of the handle's image, tinted by its colour filter, with the other arguments at their defaults.
package canvas

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawUtils {
    fun drawItem(scope: DrawScope, item: ImageBitmap, layout: ColorFilter) = scope.drawImage(item, colorFilter = layout)
}
