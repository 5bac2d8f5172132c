// Stand-ins for session-replay SDK pieces the view tree capture uses (not in the tree): ViewRegistry = the visible
// views captured, by identity hash (held weakly); ScratchBuffers.clip = a view's rectangle (offset, size) clipped to
// the capture bounds, and whether nothing of it is left; appendViewPath with a flag = the selector path
// (ViewSelectorProvider.appendViewPath); the masking parameters' per-view overrides and masking rules are
// ScreenshotExclusions' viewCache and ignoredClasses; isAndroidViewsHandler = the view is Compose's internal
// AndroidViewsHandler (the holder of the Android views inside a Compose view).
package app.norlavo

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

class ViewRegistry {
    val viewsById: MutableMap<Long, WeakReference<View>> = java.util.concurrent.ConcurrentHashMap()
}

class ClipResult(@JvmField val rect: Any, @JvmField val invisible: Boolean)

@Suppress("UNUSED_PARAMETER")
fun ScratchBuffers.clip(x: Int, y: Int, width: Int, height: Int, boundsX1: Int, boundsY1: Int, boundsX2: Int, boundsY2: Int): ClipResult {
    val rect = Rect(x, y, x + width, y + height)
    val visible = rect.intersect(boundsX1, boundsY1, boundsX2, boundsY2)
    if (!visible) rect.set(x, y, x, y)
    return ClipResult(rect, !visible)
}

@Suppress("UNUSED_PARAMETER")
internal fun ViewSelectorProvider.appendViewPath(view: View, builder: StringBuilder, includeRoot: Boolean) = appendViewPath(view, builder)

internal val ScreenshotExclusions.viewMaskingOverrides: MutableMap<View, Boolean> get() = viewCache

internal val ScreenshotExclusions.maskingRules: List<Any> get() = ignoredClasses

val View.isAndroidViewsHandler: Boolean get() = javaClass.name == "androidx.compose.ui.platform.AndroidViewsHandler"
