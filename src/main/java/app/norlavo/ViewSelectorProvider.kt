/*
 * Builds CSS-like selector strings for views by walking up the parent chain. It also implements
 * scroll-handler and capture callbacks. The single content value is cast to a different type in
 * each method: a JSON object, a preferences store, a child filter or a capability reader. So each
 * caller must pass whatever type the methods it calls expect, or the cast throws. The capture and
 * update callbacks and reset do nothing.
 */
package app.norlavo

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import camera.CapabilityReader
import capture.CaptureUpdate
import org.json.JSONException
import org.json.JSONObject
import prefs.ModulePreferences as PreferencesStore
import settings.SampleKey
import util.StringUtils
import zoom.CaptureCallback
import java.util.Locale

/**
 * Component that creates a selector similar to the ones used in CSS
 * > rootView:eq(0)>container:eq(1)>textView:eq(0)>button:eq(2)
 * In this example we can see
 * rootView - component type
 * :eq(n) - the desired component is the nth-children from the parent
 * > - parent/children relation
 * */
internal class ViewSelectorProvider(val content: Any?) : ScrollHandler, CaptureCallback {

    /**
     * Writes type, from and to into the given JSON object in place, after the primary constructor
     * has stored it as content.
     */
    @Throws(JSONException::class)
    constructor(content: JSONObject, from: Long, to: Long, reportType: String) : this(content) {
        content
            .put("type", reportType)
            .put("from", from)
            .put("to", to)
    }

    /**
     * content must be a PreferencesStore here. The result is true until the report-sent flag is
     * stored as true, and a missing flag counts as false.
     */
    override fun shouldSendReport(): Boolean =
        !(content as PreferencesStore).getBoolean(SampleKey.TELEMETRY_IS_REPORT_SENT, false)

    /**
     * Recursion goes up to the ancestor whose parent is a DecorView and then unwinds, so selectors
     * are appended outermost first. For a button in a container under the decor, the output is
     * ">Container:eq(n)>Button:eq(m)". The DecorView itself adds nothing, so the "[root]" branch
     * is reached only when appendSelector is called on it directly.
     */
    fun appendViewPath(view: View, builder: StringBuilder) {
        val parent = view.parent
        if (parent is ViewGroup &&
            !view.javaClass.toString().endsWith("DecorView")
        ) {
            appendViewPath(parent, builder)
            appendSelector(view, builder, true)
        }
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {
    }

    /**
     * If the view is not found among its parent's children, or the parent is not a ViewGroup,
     * nothing is appended.
     */
    fun appendSelector(view: View, builder: StringBuilder, includeParent: Boolean) {
        if (view.javaClass.toString().endsWith("DecorView")) {
            builder.append("[root]")
        } else {
            val parent = view.parent
            if (parent is ViewGroup) {
                var index = 0
                // Siblings before the view that the filter does not skip
                var count = 0
                var pos = -1
                while (index < parent.childCount) {
                    val child = parent.getChildAt(index)
                    if (child === view) {
                        pos = count
                        break
                    }
                    // content must be a ViewChildFilter here; only children it rejects advance the
                    // index.
                    if (!(content as ViewChildFilter).accept(child, parent)) {
                        // pos counts only rejected earlier siblings. If sibling 0 is rejected and
                        // sibling 1 accepted, a view at index 2 gets pos 1.
                        count += 1
                    }
                    index += 1
                }
                if (pos != -1) {
                    if (includeParent) {
                        builder.append('>')
                    }
                    builder.append(view.javaClass.simpleName)
                    val resName = NorlaVoUtils.getResourceName(view, "")
                    // Inside a RecyclerView, the adapter position replaces the sibling count, so
                    // the selector follows the item and not the recycled child slot. A null holder
                    // gives NO_POSITION.
                    val eq: String = if (parent is RecyclerView) {
                        val holder = parent.getChildViewHolder(view)
                        val position = holder?.absoluteAdapterPosition ?: RecyclerView.NO_POSITION

                        String.format(Locale.getDefault(), ":eq(%d)", position)
                    } else {
                        String.format(Locale.getDefault(), ":eq(%d)", pos)
                    }
                    builder.append(eq)
                    // The resource name is appended after '#' only when non-empty.
                    if (!StringUtils.isEmpty(resName)) {
                        builder
                            .append('#')
                            .append(resName)
                    }
                }
            }
        }
    }

    override fun onUpdate(update: CaptureUpdate) {
    }


    override fun getMaxZoom(): Float {
        // content must be a CapabilityReader. A missing value or anything below 1 becomes 1, so
        // 0.5 gives 1 and 4.0 stays 4.0.
        return maxOf((content as CapabilityReader).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f, 1f)
    }

    override fun getMinZoom(): Float = 1.0f

    override fun getType(): Int = 1

    override fun reset() {
    }
}
