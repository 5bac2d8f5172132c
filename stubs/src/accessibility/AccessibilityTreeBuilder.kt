// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): builds the node tree of a Compose root for a capture; the stand-in captures nothing (null).
package accessibility

import android.graphics.Bitmap
import android.view.View
import model.RenderNode
import targets.NodeTarget

class AccessibilityTreeBuilder {
    fun buildTree(root: NodeTarget, keepImage: Boolean, bitmapProvider: (View) -> Bitmap?): RenderNode? = null
}
