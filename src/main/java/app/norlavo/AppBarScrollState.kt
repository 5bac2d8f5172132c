/*
 * Holds weak references to two views plus the container's pre-resize height.
 */
package app.norlavo

import android.view.View
import java.lang.ref.WeakReference

internal class AppBarScrollState(
    val appBarLayout: WeakReference<View>,
    val scrollContainer: WeakReference<View>,
    val initialHeight: Int
)
