// Stands for androidx.compose.ui.graphics.ShaderBrush; b(size) = createShader(Size) with the size packed in a Long.
package d1

import androidx.compose.ui.geometry.Size

typealias J_2 = androidx.compose.ui.graphics.ShaderBrush

fun J_2.b(size: Long): android.graphics.Shader =
    createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
