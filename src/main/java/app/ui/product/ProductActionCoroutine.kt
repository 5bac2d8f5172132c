package app.ui.product

import app.model2.ProductEvent

internal suspend fun productActionCoroutine(viewModel: ProductDetailViewModel, action: ProductEvent) {
    // The use case is read at call time, not captured earlier.
    viewModel.scoringUseCases.addScoringUseCase.refreshSettings(action)
}
