// Stands for androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry (the cache is internal to compose-ui, so a
// small class holding the same): a = the ImageVector, b = the configuration flags it depends on.
package A1

import androidx.compose.ui.graphics.vector.ImageVector

class a_2(@JvmField val a: ImageVector, @JvmField val b: Int)
