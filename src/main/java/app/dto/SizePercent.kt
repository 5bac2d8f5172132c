/*
 * Serializable pair of a size string and a percent, both required.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class SizePercent(
    val size: String,
    val percent: Double
) {
    override fun toString(): String = "Size(size=$size, percent=$percent)"
}
