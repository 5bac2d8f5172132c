// Stands for androidx.compose.ui.layout.ContentScale.Companion under a readable name.
package app.measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val Crop: ContentScale = ContentScale.Crop
    @JvmField val FillHeight: ContentScale = ContentScale.FillHeight
}
