@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for androidx.compose.ui.graphics.vector.compat.AndroidVectorResources (internal to compose-ui): the
// styleable attribute arrays of <vector> (a), <group> (b), <path> (c) and <clip-path> (d).
package j1

import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources

object b_2 {
    val a: IntArray get() = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
    val b: IntArray get() = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
    val c: IntArray get() = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
    val d: IntArray get() = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
}
