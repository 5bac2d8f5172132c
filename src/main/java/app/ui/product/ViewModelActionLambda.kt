package app.ui.product

import app.model2.ColorVariant
import app.model2.SizeVariant

class ViewModelActionLambda(
  val viewModel: ProductDetailViewModel,
  val kind: Int
) : Function1<Any?, Unit> {
  // kind 0 handles a size selection, any other kind a color selection
  override fun invoke(p1: Any?) {
    when(kind){
      0 -> {
        // Unchecked cast: any argument that is not a SizeVariant throws ClassCastException.
        val size = p1 as SizeVariant
        viewModel.selectSize(size)
      }
      else -> {
        val color = p1 as ColorVariant
        // A color choice loads that variant's product id directly instead of launching a
        // coroutine.
        viewModel.productIdFlow.value = color.productId
      }
    }
  }
}
