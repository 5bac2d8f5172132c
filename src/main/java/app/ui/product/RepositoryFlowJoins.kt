package app.ui.product

import app.recommendations.RecommendationsInteractor
import app.remote.CountryRepository
import app.usecases.ProductsUseCases

// RepositoryFlowWrapper's names for the product use cases, joined to the app's: getRecommendations and
// getCompleteLookProducts hold the same three (the country and recommendations repositories, the logger).

/** The recommendations of a product's universe (getRecommendations). */
val ProductsUseCases.universeLoader: RecommendationsInteractor
    get() = RecommendationsInteractor(recommendationsRepository, logger, countryRepository)

/** The products of a product's look (getCompleteLookProducts). */
val ProductsUseCases.referenceLoader: RecommendationsInteractor
    get() = RecommendationsInteractor(recommendationsRepository, logger, countryRepository)

/** The selected environment (null before a country is chosen). */
fun CountryRepository.observeEnvironments() = getSelectedEnvironment()
