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
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.unit.toSize
import app.dto.CurrentColorImageModel
import app.dto.ImageFormat
import app.dto.ProductAnalyticsDtoApiModel
import app.dto.ProductDtoApiModel
import app.dto.ProductSearchResponseDto
import app.dto.ProductStockModel
import app.dto.ProductSummaryDto
import app.dto.RangeFacetDto
import app.dto.StickerDto
import app.dto.StickerTypeDto
import app.dto.StockLevel
import app.dto.ValueFacetDtoApiModel
import app.mapper.ApiModelMapper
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
import app.dto.StickerType
import app.model2.StoreEntity
import app.model2.TaxonomyNode
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaZoneId

/**
 * Looks up the nearest ancestor able to bring content into view and asks it to reveal this node,
 * using [boundsProvider] for the area to show.
 */
suspend fun DelegatableNode.requestBringIntoView(boundsProvider: () -> Rect?) {
    if (!node.isAttached) return
    if (!node.isAttached) {
        throwIllegalStateException("visitAncestors called on an unattached node")
    }
    // Node kind flag carried by bring-into-view ancestors
    val kindMask = 0x80000
    var found: BringIntoViewModifierNode? = null
    var current: Modifier.Node? = node.parent
    var layoutNode: LayoutNode? = requireLayoutNode()
    // Walks up one layout node at a time and stops at the first node that is a
    // BringIntoViewModifierNode, so the nearest ancestor wins.
    search@ while (layoutNode != null) {
        // The aggregate kind set covers the whole chain of this layout node, so a chain with no
        // bring-into-view node is skipped without visiting its nodes.
        if (layoutNode.nodes.head.aggregateChildKindSet and kindMask != 0) {
            while (current != null) {
                if (current.kindSet and kindMask != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is BringIntoViewModifierNode) {
                            found = candidate
                            break@search
                        }
                        // A delegating node may hide the match among its delegates, so its
                        // delegate chain is searched as well.
                        if (candidate.kindSet and kindMask != 0 && candidate is DelegatingNode) {
                            var count = 0
                            var delegate: Modifier.Node? = candidate.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and kindMask != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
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
                            // Only one match was found, so the loop goes on with that delegate and
                            // leaves the stack untouched.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending node from the stack; when nothing is left, the
                        // candidate becomes null and the inner loop ends.
                        candidate = stack.pop()
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        // After moving to the parent layout node, the search starts from the tail of its node
        // chain and walks back toward the head.
        current = layoutNode?.nodes?.tail
    }
    // With no such ancestor the request does nothing.
    val bringIntoViewNode = found ?: return
    val coordinates = requireLayoutCoordinates()
    bringIntoViewNode.bringIntoView(coordinates) {
        // If the provider gives no bounds, the whole node is shown, in its own coordinates from
        // (0,0) to its size.
        boundsProvider() ?: coordinates.size.toSize().toRect()
    }
}

// ProductDto → ProductEntity
fun ProductDtoApiModel.toProductDetail(
    webBaseUrl: String,
    staticImagesUrl: String,
    deliveryDelay: String?
): ProductEntity {
    // Construction listes d'images
    val format = if (isLargeImageFormat == true) ImageFormat.Large34 else ImageFormat.HighSquare

    val deeplinkUrl = AppUtils.buildWebUrl(webBaseUrl, productSlug)
    val slug = productSlug ?: ""
    // Uses the format picked above, while the large list below is always built in Large34.
    val imageColor34 = currentColorImages.buildImageUrls(staticImagesUrl, format)

    val imageCurrentColor34 = currentColorImages.buildImageUrls(staticImagesUrl, ImageFormat.Large34)

    // Other colors are ordered by position; a null list gives an empty list.
    val imagesOtherColors = otherColors?.sortedWith(compareBy { it.position })?.map {
        ColorVariant(
            productId = it.productId,
            slug = it.slug,
            imagePreview = CurrentColorImageModel(it.imageId)
                .buildImageUrls(staticImagesUrl, ImageFormat.Small34)
                .firstOrNull(),
            position = it.position,
            colorName = it.colorName,
            colorHex = it.colorHexes.toString(),
        )
    } ?: emptyList()

    val sizes = skus?.map { sku ->
        val largeImageFormat = isLargeImageFormat ?: false
        val shipping = sku.shipping?.let { shippingDto ->
            val minDelay = shippingDto.minDelay
            val maxDelay = shippingDto.maxDelay
            // Shipping info is built only when both delays are present; otherwise the SKU has no
            // shipping.
            if (minDelay != null && maxDelay != null) {
                // Both delays are shifted by the optional extra delay
                val extraDelay = shippingDto.extraDelay ?: 0L
                ShippingInfo(
                    conditions = shippingDto.conditions?.sortedWith(compareBy { it.mode })?.map { condition ->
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
                            isDefault = condition.isDefault ?: false
                        )
                    },
                    minDays = (minDelay + extraDelay).toInt(),
                    maxDays = (maxDelay + extraDelay).toInt()
                )
            } else {
                null
            }
        }
        SizeVariant(
            id = sku.id,
            size = sku.size,
            code = sku.code,
            price = PriceEntity(
                currency = "EUR",
                valueDiscount = sku.discountValue,
                percentDiscount = sku.discountPercent,
                regularPrice = sku.regularPrice,
                hasDiscount = false,
                valueTypeOfDiscount = sku.price,
                hasSimpleTax = false
            ),
            stock = sku.stock,
            isLargeImageFormat = largeImageFormat,
            shipping = shipping,
            position = sku.position,
            ean = sku.ean,
            ecoContributions = sku.ecoContributions?.map { ecoContributionDto ->
                EcoContributionEntity(ecoContributionDto.label ?: "", ecoContributionDto.amount)
            },
            maxQuantity = sku.maxQuantity,
            isAvailable = sku.isAvailable
        )
    }

    return ProductEntity(
        id = id,
        defaultPriceId = defaultPriceId,
        name = name,
        productCode = productCode,
        deeplinkUrl = deeplinkUrl,
        slug = slug,
        description = description,
        universeId = universeId,
        brandName = brandName,
        brandSlug = brandSlug,
        images = imageColor34,
        imagesLarge = imageCurrentColor34,
        colorVariants = imagesOtherColors,
        sizes = sizes,
        isNew = isNew,
        isExclusive = isExclusive,
        facetInfos = emptyList(),
        fitInfo = fitReviewCount?.let { l -> fitAverage?.let { FitInfo(l, it) } },
        childProductsStock = emptyList(),
        reviewInfo = ReviewInfo(reviewCount, averageRating, emptyMap()),
        subCategoryId = subCategoryId,
        categoryTreeIds = categoryTreeIds,
        compositions = compositions?.map {
            CompositionsEntity(
                elements = it.elements.map { element ->
                    CompositionElementEntity(
                        type = element.type,
                        layers = element.layers.map { layer ->
                            CompositionLayerEntity(
                                type = layer.type,
                                percent = layer.percent,
                                certificates = layer.certificates.map { certif ->
                                    CompositionCertificationEntity(
                                        certificationNumber = certif.certificationNumber,
                                        certifierName = certif.certifierName,
                                        certifierUrl = certif.certifierUrl,
                                        certificationUrl = certif.certificationUrl
                                    )
                                }
                            )
                        }
                    )
                },
                isMain = it.isMain
            )
        },
        categoryId = category?.let { categoryDto ->
            TaxonomyNode(
                name = categoryDto.name,
                id = categoryDto.id,
                slug = categoryDto.slug ?: "",
                parent = null,
                facetInfos = emptyList()
            )
        },
        stickers = stickers?.sortedWith(compareBy { it.type })?.map { it.toSticker() },
        careInstructions = careInstructions,
        deliveryDelay = if (deliveryDelay != null && deliveryDelaySuffix != null) {
            // Joined with no separator, and only when both the given delay and the suffix are
            // present.
            deliveryDelay + deliveryDelaySuffix
        } else {
            null
        },
        origins = origins?.map { OriginEntity(it.label, it.countries) },
        recyclabilities = recyclabilities?.map { RecyclabilityEntity(it.label, it.percent) },
        externalLink = externalLink,
        analytics = analytics?.toProductAnalytics(),
        isEcoDesigned = isEcoDesigned,
        isMadeInFrance = isMadeInFrance,
        isSbti = isSbti,
        isLargeImageFormat = isLargeImageFormat ?: false,
        isPreorder = isPreorder,
    )
}

fun CurrentColorImageModel.buildImageUrls(
    staticImagesUrl: String,
    format: ImageFormat
): ArrayList<String> {
    val urls = ArrayList<String>()
    // Gives one URL per image, numbered from 1; an imageCount of 0 or less gives an empty list.
    for (i in 1..imageCount) {
        // The prefix is added even for an empty parameter list, so the query then ends with a lone
        // "&". Example: params [a=1, b=2] give "?format=webp&a=1&b=2".
        val query = format.queryParams.joinToString(prefix = "&", separator = "&") { it }
        urls.add("$staticImagesUrl/images/pwnd-${imageId}_${format.code}$i.jpg?format=webp$query")
    }
    return urls
}

fun ProductSummaryDto.toProductVariant(
    webBaseUrl: String,
    staticImagesBaseUrl: String,
): ProductLight {
    val priceDto = defaultPrice
    return ProductLight(
        isExclusive = isExclusive ?: false,
        id = id ?: "0",
        colorName = colorName ?: "",
        name = name ?: "",
        brandSlug = brandSlug ?: "",
        imagesUrls = images?.buildImageUrls(staticImagesBaseUrl, ImageFormat.Large34) ?: emptyList(),
        price = price ?: 0,
        likes = likes,
        defaultPrice = PriceEntity(
            currency = priceDto?.currency ?: "",
            valueDiscount = priceDto?.valueDiscount,
            percentDiscount = priceDto?.percentDiscount,
            regularPrice = priceDto?.regularPrice,
            hasDiscount = priceDto?.hasDiscount ?: false,
            valueTypeOfDiscount = priceDto?.valueTypeOfDiscount ?: Double.NaN,
            hasSimpleTax = priceDto?.hasSimpleTax ?: false
        ),
        categoryId = categoryId,
        colorSlug = colorSlug,
        isRestockable = isRestockable ?: false,
        stickers = stickers?.sortedWith(compareBy { it.type })?.map { it.toSticker() },
        isSBTI = isSBTI,
        productAnalyticsEntity = analytics?.toProductAnalytics(),
        deeplinkUrl = AppUtils.buildWebUrl(webBaseUrl, slug),
        slug = slug,
    )
}

fun ProductSearchResponseDto.toCatalogItem(
    webBaseUrl: String,
    staticImagesBaseUrl: String
): ProductLightListEntity {
    return ProductLightListEntity(
        total = total,
        pageInfo = PageInfo(
            numberPage = pageInfo?.page ?: 0L,
            totalPage = pageInfo?.totalPages ?: 0L
        ),
        lastProductId = lastProductId?.substringAfterLast('_'),
        products = products?.map { it.toProductVariant(webBaseUrl, staticImagesBaseUrl) } ?: emptyList(),
        facets = facets?.map {
            // Only value and range facets are supported; any other type throws and fails the whole
            // response mapping.
            when (it) {
                is ValueFacetDtoApiModel -> FacetValueEntity(
                    label = it.label ?: "",
                    id = it.id ?: 0,
                    code = it.code,
                    level = it.level,
                    type = it.type,
                    values = it.values.map { fv ->
                        FacetValue(
                            totalProductCount = fv.totalProductCount?.toInt() ?: 0,
                            id = fv.id ?: "",
                            label = fv.label ?: "",
                            slug = fv.slug ?: "",
                            hexColor = fv.hexColor,
                            checked = fv.checked ?: false
                        )
                    }
                )

                is RangeFacetDto -> FacetRangeEntity(
                    label = it.label ?: "",
                    id = it.id ?: 0,
                    code = it.code,
                    level = it.level,
                    min = Range2(
                        min = it.minRange.min ?: 0.0,
                        max = it.minRange.max ?: 0.0,
                    ),
                    max = Range2(
                        min = it.maxRange.min ?: 0.0,
                        max = it.maxRange.max ?: 0.0,
                    )
                )

                else -> throw Exception("Unknown facet type")
            }
        }
            ?: emptyList(),
        sortOptions = sortOptions ?: emptyList(),
    )
}

fun ProductAnalyticsDtoApiModel.toProductAnalytics(): ProductAnalyticsEntity {
    return ProductAnalyticsEntity(
        itemId = itemId,
        price = price,
        discount = discount,
        itemBrand = itemBrand,
        itemCategory = itemCategory,
        itemCategory2 = itemCategory2,
        itemCategory3 = itemCategory3,
        itemCategory4 = itemCategory4,
        itemCategory5 = itemCategory5,
        isAvailable = isAvailable,
        itemVariant = itemVariant,
        itemListId = itemListId,
        itemListName = itemListName,
        affiliation = affiliation,
    )
}

/**
 * The mapping is exhaustive, so a new StockLevel value will not compile until it is handled here.
 */
fun StockLevel.toStockStatus(): DeliveryMode = when (this) {
    StockLevel.ALMOST_OUT_OF_STOCK -> DeliveryMode.AlmostOutOfStock
    StockLevel.IN_STOCK -> DeliveryMode.InStock
    StockLevel.OUT_OF_STOCK -> DeliveryMode.OutOfStock
    StockLevel.UNKNOWN -> DeliveryMode.Unknown
}

fun StickerDto.toSticker(): StickerEntity {
    return StickerEntity(
        label = label,
        type = when (type) {
            // Any sticker type other than these three falls back to CUSTOM.
            StickerTypeDto.CUSTOM -> StickerType.CUSTOM
            StickerTypeDto.DISCOUNT -> StickerType.DISCOUNT
            StickerTypeDto.PERCENT -> StickerType.PERCENT
            else -> StickerType.CUSTOM
        }
    )
}

fun ProductStockModel.toExtendedProduct(): ProductStockEntity {
    return ProductStockEntity(
        store = store.run {
            StoreEntity(
                latitude = latitude,
                longitude = longitude,
                id = id ?: "0",
                name = name,
                address = address,
                city = city,
                zipCode = zipCode,
                phoneNumber = phoneNumber,
                services = services ?: emptyList(),
                openingHours = openingHours?.let { ApiModelMapper.mapOpeningHoursList(it) },
                closedDates = closedDates?.map {
                    // Dates that fail to map give null and are dropped by the filter below.
                    ApiModelMapper.mapDate(it, LocalDate::class)
                }?.filterNotNull(),
                openingHoursDay = openingHoursDays?.associate { day ->
                    val dayOfWeek = when (day.dayOfWeek) {
                        // Days 1 to 6 map to Monday to Saturday; any other value, including 0 or
                        // 7, is treated as Sunday. If two entries map to the same day, the last
                        // one wins.
                        1L -> DayOfWeek.MONDAY
                        2L -> DayOfWeek.TUESDAY
                        3L -> DayOfWeek.WEDNESDAY
                        4L -> DayOfWeek.THURSDAY
                        5L -> DayOfWeek.FRIDAY
                        6L -> DayOfWeek.SATURDAY
                        else -> DayOfWeek.SUNDAY
                    }
                    dayOfWeek to day.openingHours?.let { ApiModelMapper.mapOpeningHours(it) }
                },
                openingHoursExceptionalClosing = exceptionalClosings
                    ?.filter { it.date != null }
                    ?.associate {
                        // The null check above makes this safe. The instant is turned into a
                        // calendar date in the mapper's time zone, and entries on the same date
                        // keep only the last one.
                        it.date!!.toJavaInstant()
                            .atZone(ApiModelMapper.timeZone.toJavaZoneId())
                            .toLocalDate() to it.openingHours?.map { f -> ApiModelMapper.mapOpeningHours(f) }
                    },
                isSelected = false
            )
        },
        shopState = buildMap {
            // The map holds at most one entry and is empty when there is no SKU stock.
            skuStock?.let {
                put(
                    key = it.skuId,
                    value = it.stockLevel.toStockStatus()
                )
            }
        }
    )
}
