// Stands for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap: e_2(bitmap).
@file:JvmName("E_2Functions")
package d1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun e_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

// The same name as a type: androidx.compose.ui.graphics.ImageBitmap (a draw cache's image, app.ui2.StoreEntityUi).
typealias e_2 = ImageBitmap
