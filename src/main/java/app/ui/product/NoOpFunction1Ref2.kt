/*
 * A singleton one-argument callback that accepts any non-null value and ignores it.
 */
package app.ui.product

object NoOpFunction1Ref2: Function1<Any, Unit>{
  override fun invoke(p1: Any) {
  }
}
