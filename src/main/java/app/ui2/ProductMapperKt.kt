/*
 * Maps the API's product, search, shipping, stock and analytics answers into the app's entities,
 * and lets a modifier node ask its nearest bring-into-view ancestor to reveal it. The detail
 * mapper builds image URLs from the static image base and sorts colors, sizes and stickers. It
 * then turns each SKU into a size variant with its own price and shipping. The search mapper
 * reuses the same image, price and sticker helpers for each product summary, and turns facets into
 * value or range filters. Most missing optional fields fall back to empty strings, zero, false or
 * empty lists, but some lists stay null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.unit.toSize
import app.dto.CurrentColorImageModel
import app.dto.FacetValueDtoApiModel
import app.dto.ImageFormat
import app.dto.PriceDto
import app.dto.ProductAnalyticsDtoApiModel
import app.dto.ProductDtoApiModel
import app.dto.ProductSearchResponseDto
import app.dto.ProductSkuShippingDto
import app.dto.ProductStockModel
import app.dto.ProductSummaryDto
import app.dto.RangeDto
import app.dto.RangeFacetDto
import app.dto.Sku
import app.dto.StickerDto
import app.dto.StickerTypeDto
import app.dto.StockLevel
import app.dto.ValueFacetDtoApiModel
import app.mapper.ApiModelMapper
import app.model2.Category
import app.model2.ColorVariant
import app.model2.CompositionCertification as CompositionCertificationEntity
import app.model2.CompositionElement as CompositionElementEntity
import app.model2.CompositionLayer as CompositionLayerEntity
import app.model2.Compositions as CompositionsEntity
import app.model2.DeliveryMode
import app.model2.EcoContribution as EcoContributionEntity
import app.model2.FacetRangeEntity
import app.model2.FacetValue
import app.model2.FacetValueEntity
import app.model2.FitInfo
import app.model2.Origin as OriginEntity
import app.model2.PageInfo
import app.model2.PriceEntity
import app.model2.ProductAnalyticsEntity
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.ProductLightListEntity
import app.model2.ProductStockEntity
import app.model2.Range2
import app.model2.Recyclability as RecyclabilityEntity
import app.model2.ReviewInfo
import app.model2.ShippingCondition
import app.model2.ShippingInfo
import app.model2.ShippingMode
import app.model2.ShippingZone
import app.model2.SizeVariant
import app.model2.StickerEntity
import app.model2.StickerType
import app.model2.TaxonomyNode
import app.remote.ScheduleMapper

/**
 * Looks up the nearest ancestor able to bring content into view and asks it to reveal this node,
 * using [boundsProvider] for the area to show.
 */
suspend fun DelegatableNode.requestBringIntoView(boundsProvider: () -> Rect?) {
    // A node that is not attached has no ancestors to search, so the request ends quietly here.
    if (!node.isAttached) return
    if (!node.isAttached) {
        throwIllegalStateException("visitAncestors called on an unattached node")
    }
    // Node kind flag carried by bring-into-view ancestors
    val kindMask = 0x80000
    // Holds the nearest matching node; it stays null when no ancestor in any chain is a
    // bring-into-view node.
    var found: BringIntoViewModifierNode? = null
    // The walk starts just above this node in its own layout node's modifier chain, so the node
    // itself is never chosen.
    var current: Modifier.Node? = node.parent
    var layoutNode: LayoutNode? = requireLayoutNode()
    search@ while (layoutNode != null) {
        // The head's aggregate kind set covers the whole chain, so a layout node whose head lacks
        // the bit has no matching node and its chain is skipped.
        if (layoutNode.nodes.head.aggregateChildKindSet and kindMask != 0) {
            while (current != null) {
                if (current.kindSet and kindMask != 0) {
                    var candidate: Modifier.Node? = current
                    // Delegates still to visit while searching inside one delegating node; it is
                    // created only when a node has two or more matching delegates.
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is BringIntoViewModifierNode) {
                            found = candidate
                            break@search
                        }
                        // A delegating node may hold the bring-into-view node among its delegates,
                        // so its delegate chain is searched depth first.
                        if (candidate.kindSet and kindMask != 0 && candidate is DelegatingNode) {
                            var count = 0
                            var delegate: Modifier.Node? = candidate.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and kindMask != 0) {
                                    count++
                                    if (count == 1) {
                                        // With one matching delegate there is no need for the
                                        // stack: the search moves straight into it.
                                        candidate = delegate
                                    } else {
                                        // From the second matching delegate on, the first one,
                                        // still held in candidate, and each later one are pushed.
                                        // For example, three matching delegates A, B, C give the
                                        // stack A, B, C, and C is visited first.
                                        val pending = stack ?: MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        stack = pending
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Only a single matching delegate restarts the loop on it; with none
                            // or several, the next candidate comes from the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Pops the most recent delegate, or ends the search inside this node when
                        // nothing is left.
                        candidate = stack?.let { if (it.isEmpty()) null else it.removeAt(it.lastIndex) }
                    }
                }
                // Moves one step toward the head of the chain, so nodes nearer this node are tried
                // before ones further away.
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        // After climbing to the parent layout node, its whole chain is walked from the tail toward
        // the head.
        current = layoutNode?.nodes?.tail
    }
    // With no bring-into-view ancestor anywhere up to the root, nothing is requested.
    val bringIntoViewNode = found ?: return
    val coordinates = requireLayoutCoordinates()
    bringIntoViewNode.bringIntoView(coordinates) {
        // When boundsProvider gives null, the whole node is shown: a node sized 200 by 80 gives
        // the rect from (0, 0) to (200, 80) in its own coordinates.
        boundsProvider() ?: coordinates.size.toSize().toRect()
    }
}

// ProductDto → ProductEntity
fun ProductDtoApiModel.toProductDetail(
    webBaseUrl: String,
    staticImagesUrl: String,
    // Kept for the callers; the entity has no delivery delay of its own, the sizes carry their shipping days.
    deliveryDelay: String?
): ProductEntity {
    // The full web link is built from the base URL and the product path, while slug keeps the bare
    // path, empty when the product has none.
    val deeplinkUrl = AppUtils.buildWebUrl(webBaseUrl, url)
    val slug = url ?: ""
    // The gallery uses the large format, the thumbnails the small one.
    val imageColor34 = currentColorImages.buildImageUrls(staticImagesUrl, ImageFormat.Large34)
    val imageSmall34 = currentColorImages.buildImageUrls(staticImagesUrl, ImageFormat.Small34)

    // Color variants are sorted by their order. Each one shows only the first small image of its
    // photo code, or an empty string when that code yields no views.
    val imagesOtherColors = colorImages?.sortedWith(compareBy { it.order })?.map {
        ColorVariant(
            colorId = it.code,
            label = it.label,
            image = CurrentColorImageModel(it.photoCode)
                .buildImageUrls(staticImagesUrl, ImageFormat.Small34)
                .firstOrNull() ?: "",
            order = it.order,
            productCode = it.productCode,
            productId = it.productId.toString(),
        )
    } ?: emptyList()

    // A missing marketplace flag counts as false and is copied into every size variant.
    val isMarketPlace = fromMarketPlace ?: false
    // Sizes are sorted by their order; unlike the color variants, they stay null rather than empty
    // when the product has no SKUs.
    val sizes = skus?.sortedWith(compareBy { it.order })?.mapTo(ArrayList()) { sku ->
        sku.toSizeVariant(isMarketPlace)
    }

    // Info sections and tags always start empty, and the review info carries no breakdown map. Fit
    // info is set only when both the fit review count and the fit rate are present.
    return ProductEntity(
        id = id,
        codeRef = codeRef,
        code = code,
        description = description,
        url = deeplinkUrl,
        urlWithoutBase = slug,
        label = label,
        brand = brand,
        colorLabel = colorLabel,
        colorId = colorCode,
        images = imageColor34,
        smallImages = imageSmall34,
        colorVariants = imagesOtherColors,
        sizeVariants = sizes,
        isCustomizable = customizable,
        isWebExclusive = webExclusive,
        infoSections = emptyList(),
        fitInfo = fitReviewCount?.let { l -> fitRate?.let { FitInfo(l, it) } },
        tags = emptyList(),
        reviewInfo = ReviewInfo(numberOfReviews, rating, emptyMap()),
        careCodes = careCodes,
        composition = composition,
        compositions = compositions?.map {
            // The composition tree is copied level by level (composition, element, layer,
            // certification), keeping every field as it is.
            CompositionsEntity(
                elements = it.elements.map { element ->
                    CompositionElementEntity(
                        elementLabel = element.elementLabel,
                        layers = element.layers.map { layer ->
                            CompositionLayerEntity(
                                layerLabel = layer.layerLabel,
                                layerComposition = layer.layerComposition,
                                certifications = layer.certifications.map { certif ->
                                    CompositionCertificationEntity(
                                        certification = certif.certification,
                                        label = certif.label,
                                        certificationLabel = certif.certificationLabel,
                                        textileTypeLabel = certif.textileTypeLabel
                                    )
                                }
                            )
                        }
                    )
                },
                mainVariant = it.mainVariant
            )
        },
        category = category?.let { categoryDto ->
            Category(
                TaxonomyNode(
                    kid = categoryDto.guid,
                    id = categoryDto.id,
                    name = categoryDto.label ?: "",
                )
            )
        },
        stickers = stickers?.sortedWith(compareBy { it.type })?.map { it.toSticker() },
        sellerName = sellerName,
        // The size guide is a page of the web shop.
        sizeGuideUrl = sizeGuideUrlSuffix?.let { AppUtils.buildWebUrl(webBaseUrl, it) },
        origins = origins?.map { OriginEntity(it.key, it.value) },
        recyclability = recyclability?.map { RecyclabilityEntity(it.key, it.value) },
        universeCode = universeCode,
        analytics = analytics?.toProductAnalytics(),
        purchasableOnWeb = purchasableOnWeb,
        purchasableInStore = purchasableOnStore,
        bookableOnStore = bookableOnStore,
        isFromMarketPlace = isMarketPlace,
        displayable = displayable,
    )
}

/** One size of a product: its price, stock quantity, seller and shipping. */
fun Sku.toSizeVariant(isMarketPlace: Boolean): SizeVariant = SizeVariant(
    id = id,
    code = code,
    label = label,
    // The origin price is the regular one and the sale price what is paid; a discount marks the size as on sale.
    price = PriceEntity(
        currency = "EUR",
        discount = discount,
        discountPercentage = discountPercentage,
        discountPrice = salePrice,
        onSale = discount > 0.0,
        price = originPrice,
        startFrom = false
    ),
    quantity = quantity,
    isMarketPlace = isMarketPlace,
    shippingInfo = shipping?.toShippingInfo(),
    sellerId = sellerId,
    sellerName = sellerName,
    ecoContributions = ecoContributions?.map { ecoContributionDto ->
        EcoContributionEntity(ecoContributionDto.producer ?: "", ecoContributionDto.amount)
    },
    offerId = offerId,
    offerActive = offerActive
)

/**
 * Shipping info is built only when both delivery days are present; otherwise the SKU has no
 * shipping. Conditions are ordered by mode.
 */
fun ProductSkuShippingDto.toShippingInfo(): ShippingInfo? {
    // The two day counts are checked in order, and a missing one makes the whole SKU have no
    // shipping info, even when it has conditions.
    val minDelay = earliestDeliveryDays ?: return null
    val maxDelay = laterDeliveryDays ?: return null
    return ShippingInfo(
        earlierDeliveryDay = minDelay.toInt(),
        laterDeliveryDay = maxDelay.toInt(),
        conditions = conditions?.sortedWith(compareBy { it.mode })?.mapTo(ArrayList()) { condition ->
            ShippingCondition(
                zone = when (condition.zone) {
                    "FRDC" -> ShippingZone.FRDC
                    "FR" -> ShippingZone.FR
                    "DC" -> ShippingZone.DC
                    else -> ShippingZone.OTHER
                },
                mode = when (condition.mode) {
                    "EXP" -> ShippingMode.EXPRESS
                    "STD" -> ShippingMode.STANDARD
                    "REL-MDR" -> ShippingMode.MONDIAL_RELAY
                    "REL-POS" -> ShippingMode.PICK_UP
                    else -> ShippingMode.OTHER
                },
                price = condition.price ?: 0,
                isBest = condition.isBest ?: false
            )
        }
    )
}

/**
 * Builds one image URL per view of a photo code; every URL asks for the webp format and adds the
 * format's own query parameters.
 */
fun CurrentColorImageModel.buildImageUrls(
    staticImagesUrl: String,
    format: ImageFormat
): ArrayList<String> {
    val urls = ArrayList<String>()
    // Gives one URL per view, numbered from 1; a viewCount of 0 or less gives an empty list.
    for (i in 1..viewCount) {
        val query = format.queryParams.joinToString(prefix = "&", separator = "&") { it }
        // For photo code P, format code C and a viewCount of 2, this gives the paths
        // images/pwnd-P_C1.jpg and images/pwnd-P_C2.jpg under the static base. Both carry the same
        // query.
        urls.add("$staticImagesUrl/images/pwnd-${photoCode}_${format.code}$i.jpg?format=webp$query")
    }
    return urls
}

/** A price of the search and wishlist answers; a missing price reads as 0. */
fun PriceDto.toPriceEntity(): PriceEntity = PriceEntity(
    currency = currency ?: "",
    discount = discount,
    discountPercentage = discountPercentage,
    discountPrice = discountPrice,
    onSale = onSale ?: false,
    price = price ?: 0.0,
    startFrom = startFrom ?: false
)

/**
 * A product summary of the search list becomes a light product. A missing id becomes "0", and
 * missing text fields become empty strings. Only the large gallery images of the current color are
 * kept, none when the summary has no images. The path stays as given, possibly null, next to the
 * full web link.
 */
fun ProductSummaryDto.toProductVariant(
    webBaseUrl: String,
    staticImagesBaseUrl: String,
): ProductLight {
    return ProductLight(
        customizable = customizable ?: false,
        id = id ?: "0",
        code = code ?: "",
        codeRef = codeRef,
        label = label ?: "",
        mainColorImageUrls = currentColorImages?.buildImageUrls(staticImagesBaseUrl, ImageFormat.Large34) ?: emptyList(),
        numberOfColors = numberOfColors,
        numberOfReviews = numberOfReviews,
        price = price?.toPriceEntity(),
        rating = rating,
        sellerName = sellerName,
        webExclusive = webExclusive ?: false,
        stickers = stickers?.sortedWith(compareBy { it.type })?.map { it.toSticker() },
        universeCode = universeCode,
        analytics = analytics?.toProductAnalytics(),
        url = AppUtils.buildWebUrl(webBaseUrl, url),
        urlWithoutBase = url,
    )
}

/**
 * Missing page counts read as 0 and missing products or suggestions as empty lists, while each
 * facet becomes a value filter or a range filter.
 */
fun ProductSearchResponseDto.toCatalogItem(
    webBaseUrl: String,
    staticImagesBaseUrl: String
): ProductLightListEntity {
    return ProductLightListEntity(
        filteredCategoryUrl = filteredCategoryUrl,
        pageInfo = PageInfo(
            pageInfo?.totalElements ?: 0L,
            pageInfo?.totalPages ?: 0L
        ),
        categoryId = categoryId,
        products = products?.map { it.toProductVariant(webBaseUrl, staticImagesBaseUrl) } ?: emptyList(),
        filters = facets?.map {
            when (it) {
                is ValueFacetDtoApiModel -> FacetValueEntity(
                    name = it.name ?: "",
                    order = it.order ?: 0,
                    type = it.type,
                    label = it.label,
                    multiValue = it.multiValue,
                    propertyValues = it.values.map { fv -> fv.toFacetValue() }
                )

                is RangeFacetDto -> FacetRangeEntity(
                    name = it.name ?: "",
                    order = it.order ?: 0,
                    type = it.type,
                    label = it.label,
                    range = it.range.toRange(),
                    selectedRange = it.selectedRange.toRange()
                )

                else -> throw Exception("Unknown facet type")
            }
        }
            ?: emptyList(),
        suggestions = suggestions ?: emptyList(),
    )
}

/**
 * Missing text fields of a facet value become empty strings, a missing count 0, and a missing
 * selected flag false.
 */
private fun FacetValueDtoApiModel.toFacetValue(): FacetValue = FacetValue(
    label = label ?: "",
    value = value ?: "",
    selected = selected ?: false,
    url = url ?: "",
    count = count?.toInt() ?: 0,
    facetId = facetId
)

/**
 * A bound missing on either side reads as 0.0, so a range with no data becomes 0.0 to 0.0.
 */
private fun RangeDto.toRange(): Range2 = Range2(min ?: 0.0, max ?: 0.0)

/**
 * Copies the product's analytics fields one by one, with no defaults.
 */
fun ProductAnalyticsDtoApiModel.toProductAnalytics(): ProductAnalyticsEntity {
    return ProductAnalyticsEntity(
        subFamily = subFamily,
        priceUnitTaxFree = priceUnitTaxFree,
        promotionTaxFree = promotionTaxFree,
        silhouette = silhouette,
        brand = brand,
        status = status,
        colorId = colorId,
        colorLabel = colorLabel,
        genre = genre,
        newCo = newCo,
        family = family,
        familyLabel = familyLabel,
        universeLabel = universeLabel,
        subFamilyLabel = subFamilyLabel,
    )
}

/**
 * The when has no else branch, so it covers every StockLevel value, and a new level must be given
 * a mode here before this compiles.
 */
fun StockLevel.toStockStatus(): DeliveryMode = when (this) {
    StockLevel.ALMOST_OUT_OF_STOCK -> DeliveryMode.AlmostOutOfStock
    StockLevel.IN_STOCK -> DeliveryMode.InStock
    StockLevel.OUT_OF_STOCK -> DeliveryMode.OutOfStock
    StockLevel.UNKNOWN -> DeliveryMode.Unknown
}

/**
 * Known sticker types keep their meaning. Any other type, including one this code does not list,
 * is shown as a custom sticker.
 */
fun StickerDto.toSticker(): StickerEntity {
    return StickerEntity(
        label = label,
        type = when (type) {
            StickerTypeDto.CUSTOM -> StickerType.CUSTOM
            StickerTypeDto.DISCOUNT -> StickerType.DISCOUNT
            StickerTypeDto.PERCENT -> StickerType.PERCENT
            else -> StickerType.CUSTOM
        }
    )
}

/**
 * The store as the store table keeps it (ApiModelMapper), then as the screens show it; the stock
 * map holds at most one entry and is empty when there is no SKU stock.
 */
fun ProductStockModel.toExtendedProduct(): ProductStockEntity {
    return ProductStockEntity(
        store = ScheduleMapper.toEntity(ApiModelMapper.toModel(store)),
        stockForSku = buildMap {
            stock?.let {
                put(
                    key = it.skuCode,
                    value = it.level.toStockStatus()
                )
            }
        }
    )
}
