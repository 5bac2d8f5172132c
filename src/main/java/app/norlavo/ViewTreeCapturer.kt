package app.norlavo

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest as AndroidComposeView
import C1.root
import app.async.FlagSessionProvider as ServiceComponent
import app.async.ViewCaptureHelper
import app.capture.PageInfo
import targets.NodeTarget
import app.compose.traversal.ComposeTreeWalker
import app.norlavo.ScratchBuffers
import app.tracking.ComposeNodeCallback
import settings.SampleKey
import app.ui2.CacheUtils
import com.solraren.android.ComposeModule
import com.solraren.android.internal.features.initialize.SolrarenModule
import java.lang.ref.WeakReference

/**
 * Responsible to capture a view tree.
 * It computes detailed view data and adds it to a [PageInfo] data structure
 */
internal class ViewTreeCapturer {
    val maskingParameter: ScreenshotExclusions
    /**
     * One scratch array serves every getLocationInWindow call. Callers copy its values into
     * arguments before recursing, since nested captures overwrite it.
     */
    val locationBuffer = IntArray(2)
    val rectangleMaths = ScratchBuffers(25)
    val composeModule: ComposeModule?
    val viewDescriber = ViewSelectorProvider(ViewSelectorFormatter())
    val viewRegistry: ViewRegistry?
    var norlaVoEnabled = false

    constructor(systemInstantiable: ServiceComponent, maskingParameter: ScreenshotExclusions, composeModule: ComposeModule?, viewRegistry: ViewRegistry?) {
        this.maskingParameter = maskingParameter
        this.composeModule = composeModule
        this.viewRegistry = viewRegistry
    }

    /**
     * Reads the session-replay flag once per capture. Masking defaults to on when the preference
     * was never stored.
     */
    fun captureViewTree(view: View): PageInfo {
        norlaVoEnabled = NorlaVoUtils.isFeatureEnabled(SolrarenModule.b, "snapshot_capture_SR")
        view.getLocationInWindow(locationBuffer)
        val x = locationBuffer[0]
        val y = locationBuffer[1]
        // Bounds and offset both come from the root's own location, so the root is clipped only to
        // its own window rectangle.
        return captureView(x, y, x + view.width, y + view.height, view, locationBuffer[0], locationBuffer[1],
            maskingParameter.preferencesStore.getBoolean(SampleKey.SESSION_REPLAY_DEFAULT_MASKING, true))
    }

    /**
     * Captures the view and all its children (including the children of its children etc).
     * Returns the first [PageInfo] object, it can be traversed to read all descendants.
     */
    fun captureView(boundsX1: Int, boundsY1: Int, boundsX2: Int, boundsY2: Int,
                    view: View, offsetX: Int, offsetY: Int, createSensaiElement: Boolean): PageInfo {
        val context = CacheUtils.obtainViewLight()
        // The identity hash serves as the element id; children store it as parentId.
        context.xpathHash = System.identityHashCode(view)
        context.hasWebView = WebView::class.java.isInstance(view)

        // The class name and view path are filled in only when session replay is enabled.
        if (norlaVoEnabled) {
            context.viewDescription = view.javaClass.simpleName
            val stringBuilder = StringBuilder()
            viewDescriber.appendViewPath(view, stringBuilder, false)
            context.pageDescription = stringBuilder.toString()
        }

        context.touchable = view.isClickable || view.isLongClickable
        val l = rectangleMaths.clip(offsetX, offsetY, view.width, view.height, boundsX1, boundsY1, boundsX2, boundsY2)
        val rect = l.rect as Rect
        context.x = rect.left
        context.y = rect.top
        context.width = rect.width()
        context.height = (l.rect as Rect).height()
        context.invisible = l.invisible
        context.visible = view.visibility == View.VISIBLE

        // only view groups with a color background report their alpha as opacity
        val background = view.background
        // Any other view reports full opacity whatever its alpha.
        context.opacity = if (view is ViewGroup && background is ColorDrawable) view.alpha else 1f

        if (view is ViewGroup) {
            context.isClipsChildren = view.clipChildren
        }

        // Visible views are registered once per identity hash. WeakReference keeps the registry
        // from holding views alive, and an existing entry is never replaced.
        viewRegistry?.let { registry ->
            // Register visible views by their identity hash
            if (ViewCaptureHelper.isViewVisible(view)) {
                val viewId: Long =
                    System.identityHashCode(view).toLong()

                if (!registry.viewsById.containsKey(viewId)) {
                    registry.viewsById[viewId] = WeakReference(view)
                }
            }
        }

        // an explicit override wins, otherwise matching masking rules mask the view
        var masked = createSensaiElement
        // An explicit per-view override takes precedence over the inherited default and the
        // masking rules.
        val maskingOverride = maskingParameter.viewMaskingOverrides[view] as Boolean?
        if (maskingOverride != null) {
            masked = maskingOverride
        } else {
            val matchingRules = maskingParameter.maskingRules.filter { EditText::class.java.isInstance(view) }
            if (matchingRules.isNotEmpty()) {
                masked = true
            }
        }
        context.masked = masked

        // If is a ComposeView
        if (composeModule != null && view is AndroidComposeView && view is ViewGroup) {
            // Walk the Compose node tree
            val nodeTarget = NodeTarget(view.root)
            ComposeTreeWalker.walk(
                null,
                nodeTarget,
                nodeTarget.nodeInfo(),
                0,
                true,
                ComposeNodeCallback(2, context, norlaVoEnabled)
            )
            // Find the AndroidViewsHandler child
            var ancestorView: View? = null
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                if (childView == null) {
                    throw IndexOutOfBoundsException()
                }
                if (childView.isAndroidViewsHandler) {
                    ancestorView = childView
                    break
                }
            }
            val androidViewsHandler: ViewGroup? = ancestorView as? ViewGroup // Has all ComposeView childs
            if (androidViewsHandler != null) {
                captureChildren(androidViewsHandler, boundsX1, boundsY1, boundsX2, boundsY2, context)
                if (context.children.size == 2) {
                    // Mark the second captured child as having a Compose twin
                    context.children[1].hasCSTwin = true
                }
            }
        } else if (view is ViewGroup) {
            var childrenBoundsX1 = boundsX1
            var childrenBoundsY1 = boundsY1
            var childrenBoundsX2 = boundsX2
            var childrenBoundsY2 = boundsY2
            // With clipping, children are bounded by this view's clipped rect, given as left, top,
            // right and bottom edges, the form clip reads.
            if (view.clipChildren) {
                childrenBoundsX1 = context.x
                childrenBoundsY1 = context.y
                childrenBoundsX2 = context.x + context.width
                childrenBoundsY2 = context.y + context.height
            }
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                captureChildren(childView, childrenBoundsX1, childrenBoundsY1, childrenBoundsX2, childrenBoundsY2, context)
            }
        } else if (view is TextView) {
            context.text = view.text
            context.error = view.error
            context.hint = view.hint
            context.editableText = view.editableText?.toString()
        }

        return context
    }

    /**
     * Captures and adds a single view and all its children (including the children of its children etc)
     * to the [pageState] parameter.
     */
    fun captureChildren(view: View, boundsX1: Int, boundsY1: Int, boundsX2: Int, boundsY2: Int,
                        pageState: PageInfo) {
        view.getLocationInWindow(locationBuffer)
        // Keeps only visible views that overlap the bounds, read as left, top, right and bottom
        // edges. With left 0 and right 1080, a child at x 1080 fails the test and is skipped with
        // its subtree.
        if (view.visibility == View.VISIBLE &&
            locationBuffer[0] + view.width > boundsX1 && locationBuffer[1] + view.height > boundsY1 &&
            locationBuffer[0] < boundsX2 && locationBuffer[1] < boundsY2) {
            // Each child inherits its parent's masked state as its default.
            val context = captureView(boundsX1, boundsY1, boundsX2, boundsY2, view, locationBuffer[0], locationBuffer[1], pageState.masked)
            // link the captured element to its parent
            context.parentId = pageState.xpathHash
            val childrenSize = pageState.children.size
            // childIndex is the child's position in the parent's list, taken before the add.
            context.childIndex = childrenSize
            pageState.children.add(context)
        }
    }
}
