/*
 * Best-fit size plus a larger and a smaller alternative, any of which may be null.
 */
package app.model2

data class OptimalSizeResultEntity(
        val optimalSize: Size2?,
        val greaterSize: Size2?,
        val smallerSize: Size2?
)
