/*
 * Wraps the container view as a LongScrollState; data class equality compares that view.
 */
package app.norlavo

import android.view.View

internal data class LongVerticalScrollState(
  val scrollContainer: View
) : ViewHolderBase(), LongScrollState {

  override fun getView(): View = scrollContainer

  override fun toString(): String = "LongVertical(scrollContainer=$scrollContainer)"
}
