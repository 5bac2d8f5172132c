/*
 * Pairs an Indices value with integer x and y coordinates.
 */
package app.chart

data class IndicesBlock(
    val indices: Indices,
    val x: Int,
    val y: Int
)
