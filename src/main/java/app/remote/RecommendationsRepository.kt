/*
 * Holds the RecommendationsApiService so that fetchers can reach it through one public property.
 */
package app.remote

import api.services.RecommendationsApiService

class RecommendationsRepository(
    val recommendationsApiService: RecommendationsApiService,
)
