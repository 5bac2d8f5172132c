package app.norlavo

import android.view.View
import app.crashlytics.GetWishList
import java.lang.ref.WeakReference

abstract class ViewDebouncer(view: View, val debouncer: GetWishList) {
 
  /**
   * Held weakly so this object never keeps the view from being garbage collected.
   */
  val viewRef: WeakReference<View?> = WeakReference(view)

  open var retryCount = 0
  open var errorCount = 0
  open var skipCount = 0
  open var lastTimestamp = 0L
  open var frameCount = 0

  var state: Any? = InitialState

  // Runs body on the view unless it has already been garbage collected.
  fun <T> withView(body: (View) -> T): T? {
    val view = viewRef.get() ?: return null
    return body(view)
  }
  
  abstract fun update()
  
}
