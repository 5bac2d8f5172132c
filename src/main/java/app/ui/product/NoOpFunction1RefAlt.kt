/*
 * A separate singleton with the same shape as NoOpFunction1Ref2: it takes any non-null value and
 * does nothing.
 */
package app.ui.product

object NoOpFunction1RefAlt: Function1<Any, Unit>{
  override fun invoke(p1: Any) {
  }
}
