/*
 * Wraps one container view as a LongScrollState, returned by getView; only the toString label
 * marks its kind.
 */
package app.norlavo

import android.view.View

internal data class LongVerticalHorizontalScrollState(
  val scrollContainer: View
) : ViewHolderBase(), LongScrollState {

  override fun getView(): View = scrollContainer

  override fun toString(): String = "LongVerticalHorizontal(scrollContainer=$scrollContainer)"
}
