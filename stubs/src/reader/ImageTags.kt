// Stands for androidx.camera.core.impl.TagBundle: EMPTY = emptyBundle().
package reader

import androidx.camera.core.impl.TagBundle

object ImageTags {
    @JvmField
    val EMPTY: TagBundle = TagBundle.emptyBundle()
}
