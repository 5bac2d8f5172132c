// Stands for CameraX's immutable image info (ImmutableImageInfo.create(tagBundle, timestamp, rotation 0, matrix, flash
// state 0)), built from (sensor-to-buffer matrix or null, tag bundle, timestamp).
package imageinfo

import android.graphics.Matrix
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle

class ImageInfoSnapshot(matrix: Matrix?, tagBundle: TagBundle, timestamp: Long) {
    @JvmField
    val info: ImageInfo = ImmutableImageInfo.create(tagBundle, timestamp, 0, matrix ?: Matrix(), 0)
}
