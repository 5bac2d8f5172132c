package app.ui.product

import app.recommendations.RecommendationsInteractor
import app.remote.CountryRepository
import app.usecases.ProductsUseCases

// RepositoryFlowWrapper's names for the product use cases, joined to the app's: getRecommendations and
// getCompleteLookProducts hold the same three (the country and recommendations repositories, the logger).

/** The recommendations of a product's universe (getRecommendations). */
val ProductsUseCases.universeLoader: RecommendationsInteractor
    get() = RecommendationsInteractor(recommendationsRepository, logger, countryRepository)

/** The products of a product's look (getCompleteLookProducts): an interactor built as [universeLoader]'s. */
val ProductsUseCases.referenceLoader: RecommendationsInteractor get() = universeLoader

/** The selected environment (null before a country is chosen). */
fun CountryRepository.observeEnvironments() = getSelectedEnvironment()
