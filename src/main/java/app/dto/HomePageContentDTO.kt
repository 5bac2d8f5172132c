/*
 * Serializable home-page content block; callToAction, subTitle and title are required, the other
 * fields are optional, and position defaults to 0.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class HomePageContentDTO(
    val callToAction: HomePageCallToActionDto,
    val subTitle: String,
    val title: String,
    val legalNotice: String? = null,
    val video: HomePageMediaDTO? = null,
    val image: HomePageMediaDTO? = null,
    val position: Int = 0,
    val priceOrDiscount: String? = null
)
