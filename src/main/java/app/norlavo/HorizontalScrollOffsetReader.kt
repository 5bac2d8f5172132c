/*
 * Returns a RecyclerView's current horizontal scroll offset as a function value.
 */
package app.norlavo

import androidx.recyclerview.widget.RecyclerView

internal object HorizontalScrollOffsetReader : (RecyclerView) -> Int {
  override fun invoke(view: RecyclerView) = view.computeHorizontalScrollOffset()
}
