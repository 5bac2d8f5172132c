package app.ui.product

import model.ProductEvent

internal suspend fun productActionCoroutine(viewModel: ProductDetailViewModel, action: ProductEvent) {
    // The use case is read through value at call time, not captured earlier.
    viewModel.scoringUseCases.value.refreshSettings(action)
}
