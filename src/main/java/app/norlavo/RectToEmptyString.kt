/*
 * A Rect-to-String function that returns an empty string whatever rect it is given.
 */
package app.norlavo

import android.graphics.Rect

internal object RectToEmptyString : (Rect) -> String {
    override fun invoke(rect: Rect): String {
        return ""
    }
}
