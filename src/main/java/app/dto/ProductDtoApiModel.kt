package app.dto

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Information d'un produit. */
@Serializable
data class ProductDtoApiModel(
    /** id de produit. */
    val id: String,
    /** Référence du produit. */
    val codeRef: String,
    /** Code du produit */
    val code: String,
    /** Url du produit. */
    val url: String? = null,
    /** description du produit */
    val description: String,
    /** label du produit */
    val label: String,
    /** Marque du produit. */
    val brand: String? = null,
    /** catégorie du produit. */
    val category: Category? = null,
    /** Composition du produit. */
    val composition: String? = null,
    /** Liste des compositions du produit. */
    val compositions: List<Compositions>? = null,
    /** Liste des codes d'entretiens du produit. */
    val careCodes: List<String>? = null,
    /** Nombre d'avis fit du produit. */
    val fitReviewCount: Int? = null,
    /** Taux d'avis fit du produit. */
    val fitRate: Double? = null,
    /** label de la couleur du produit. */
    val colorLabel: String,
    /** Code de la couleur du produit. */
    val colorCode: String,
    /** Liste des couleurs du produit. */
    val colorImages: List<ColorImage>? = null,
    /** Liste des tailles du produit. */
    val skus: List<Sku>? = null,
    /** Liste des origines du produit. */
    val origins: List<Origin>? = null,
    /** Liste des informations de recyclage du produit. */
    val recyclability: List<Recyclability>? = null,
    /** Nombre d'avis du produit. */
    val numberOfReviews: Int,
    /** Note du produit. */
    val rating: Double,
    /** Produit exclusif web. */
    val webExclusive: Boolean,
    /** Produit personnalisable */
    val customizable: Boolean,
    /** Image d'une des couleurs du produit */
    val currentColorImages: CurrentColorImageModel,
    /** Stickers du produit */
    val stickers: List<StickerDto>? = null,
    /** Nom du vendeur */
    val sellerName: String? = null,
    /** sizeguide */
    val sizeGuideUrlSuffix: String? = null,
    /** univers du produit */
    val universeCode: String,
    /** analytics du produit */
    val analytics: ProductAnalyticsDtoApiModel? = null,

    /** purchasable sur le web */
    val purchasableOnWeb: Boolean = true,

    /** purchasable en magasin */
    val purchasableOnStore: Boolean = true,

    /** displayable */
    val displayable: Boolean = true,

    /** produit MarketPlace Ou pas */
    val fromMarketPlace: Boolean? = false,

    /** réservable en magasin */
    val bookableOnStore : Boolean? = true
) {
    companion object {
        /** The element serializers that the hand-written ProductDtoApiModelSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Category.serializer(),
            String.serializer(),
            ListSerializer(Compositions.serializer()),
            ListSerializer(String.serializer()),
            Int.serializer(),
            Double.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(ColorImage.serializer()),
            ListSerializer(Sku.serializer()),
            ListSerializer(Origin.serializer()),
            ListSerializer(Recyclability.serializer()),
            Int.serializer(),
            Double.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            CurrentColorImageModel.serializer(),
            ListSerializer(StickerDto.serializer()),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ProductAnalyticsDtoApiModel.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
