/*
 * A named, optionally subtitled group of products held as an untyped list.
 */
package app.model2

data class RecommendationEntity(
    val name: String,
    val subtitle: String?,
    val products: List<Any>,
)
