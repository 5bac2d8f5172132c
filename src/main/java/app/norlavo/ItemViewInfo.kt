/*
 * Data class pairing a view with its index in its parent and its bounds; toString labels it
 * ItemView.
 */
package app.norlavo

import android.graphics.Rect
import android.view.View

internal data class ItemViewInfo(val view: View, val indexInParent: Int, val bounds: Rect) {
    override fun toString(): String =
        "ItemView(view=$view, indexInParent=$indexInParent, bounds=$bounds)"
}
