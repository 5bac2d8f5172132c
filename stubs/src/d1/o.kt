// d1.o(shader) = androidx.compose.ui.graphics.ShaderBrush(shader) (a Brush drawing a platform Shader).
package d1

import android.graphics.Shader
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

fun o(shader: Shader): Brush = ShaderBrush(shader)
