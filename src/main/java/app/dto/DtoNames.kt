package app.dto

import app.facet.FacetDtoSerializer
import kotlinx.serialization.Serializable

// The services and mappers name the DTOs without their "ApiModel" suffix (or with another one):
// these aliases join both names to the one class.
typealias AddToCartRequestDto = AddToCartRequestDtoApiModel
typealias AddToCartResponseDto = AddToCartResponseDtoApiModel
typealias GetCartResponseDto = GetCartResponseDtoApiModel
typealias CategoryTreeDto = CategoryTreeDtoApiModel
typealias ProductSearchResponseDto = ProductSearchResponseDtoApiModel
typealias ProductReviewsResponseDto = ProductReviewsResponseDtoApiModel
typealias ProductSummaryDto = ProductSummaryDtoApiModel
typealias RecommendationsDto = RecommendationsDtoApiModel
typealias AddToWishListRequestDto = AddToWishListRequestDtoApiModel
typealias WishListResponseDto = WishListResponseDtoApiModel
typealias OptimalSizeMeasurements = OptimalSizeMeasurementsApiModel
typealias CityAutocompleteDto = CityAutocompleteDtoApiModel
typealias RangeFacetDto = RangeFacetDtoApiModel
typealias RangeDto = RangeDtoApiModel
typealias PageInfoDto = PageInfoDtoApiModel
typealias PageInfoDto2 = PageInfoDtoApiModel
typealias PriceDto = PriceDtoApiModel
typealias HomePageCallToActionDto = HomePageCallToActionDTO
typealias SearchStores400Response = SearchStores400ResponseApiModel
typealias CategoryDto = Category

/** A search facet: a list of values or a price range, told apart by [type] ("RANGE" for a range). */
@Serializable(with = FacetDtoSerializer::class)
sealed interface FacetDto {
    val type: String
    val label: String?
    val name: String?
    val order: Int?
}

/** Kind of a catalogue node. */
@Serializable
enum class CategoryType {
    Category, SubCategory;

    companion object {
        /** The serializer, made on first use (CategoryTypeSerializer reads it). */
        @JvmField val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}

/** Kind of a product sticker. */
@Serializable
enum class StickerTypeDto {
    CUSTOM, DISCOUNT, PERCENT;

    companion object {
        /** The serializer, made on first use (LazySerializedTypeSerializer reads it). */
        @JvmField val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}

/** Stock level of a sku in a store. */
@Serializable
enum class StockLevel { IN_STOCK, ALMOST_OUT_OF_STOCK, OUT_OF_STOCK, UNKNOWN }
typealias RatingDistributionDto = @Serializable(with = `RatingDistributionDto$$serializer`::class) RatingDistributionValues
