/*
 * A singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.ui.product

object NoOpFunction0Ref2: Function0<Unit>{
  override fun invoke() {
  }
}
