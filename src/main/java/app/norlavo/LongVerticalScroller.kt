/*
 * Holds a Scroller as a ScrollerState, with a labelled toString.
 */
package app.norlavo

import scroll.Scroller

internal data class LongVerticalScroller(
  val scroller: Scroller
) : ScrollerState() {

  override fun toString(): String = "LongVertical(scroller=$scroller)"
}
