/*
 * Reshapes each value arriving from an upstream flow and hands it to one downstream collector,
 * with the behaviour fixed by the caseIndex chosen at construction. The cases fall into three
 * groups. Some wrap the raw value in SuccessResult. Some pass on only values that already are a
 * SuccessResult and silently drop the rest. Others map stored room models (size records, settings,
 * scoring rows, stores, viewed products) into app entities. Every case that neither drops the
 * value nor returns early reaches the single downstream.emit at the end, and invoke routes to emit
 * and always returns Unit.
 */
package app.remote

import android.location.Location
import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender
import app.model2.OptimalSizeInfosEntity
import app.model2.PriceEntity
import app.model2.PrivacySettings
import app.model2.ProductLight
import app.model2.RecentSearchEntity
import app.model2.ScoringEntity
import app.model2.SetUser
import app.model2.StickerEntity
import app.model2.StickerType
import app.model2.StoreEntity
import app.ui2.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult
import scoring.ViewedProduct
import scoring.Record
import scoring.ScoringRoomModel
import scoring.SettingRoomModel
import scoring.StoreRoomModel

/**
 * Transforms or filters each upstream value according to [caseIndex]
 * before forwarding it to [downstream].
 */
class SuspendSwitch(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val e: Any? = when (caseIndex) {
            0 -> SuccessResult(value)
            1 -> {
                // Returning here leaves emit without calling downstream, so a non-success value is
                // skipped while collection of later values goes on.
                if (value is SuccessResult<*>) value else return
            }
            2 -> SuccessResult(value)
            3 -> {
                if (value is SuccessResult<*>) value else return
            }
            4 -> SuccessResult(value)
            5 -> SuccessResult(value)
            6 -> SuccessResult(value)
            7 -> {
                if (value is SuccessResult<*>) value else return
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val success = value as SuccessResult<Boolean>
                SuccessResult(Unit)
            }
            9 -> {
                if (value is SuccessResult<*>) value else return
            }
            10 -> {
                if (value is SuccessResult<*>) value else return
            }
            11 -> {
                // A null record is emitted as null. Otherwise enum fields are matched by exact
                // name: an unknown gender falls back to FEMALE and an unknown loosening to NORMAL,
                // while bellyShape and hipShape become null when absent or unmatched.
                val rec = value as Record?
                if (rec == null) null else OptimalSizeInfosEntity(
                    gender = Gender.values().firstOrNull { g -> g.name == rec.gender } ?: Gender.FEMALE,
                    loosening = BraSizeEnum.values().firstOrNull { s -> s.name == rec.loosening } ?: BraSizeEnum.NORMAL,
                    height = rec.height,
                    weight = rec.weight,
                    braBand = rec.braBand,
                    braCup = rec.braCup,
                    bellyShape = rec.bellyShape?.let { bs -> BellyShape.values().firstOrNull { it.name == bs } },
                    birthYear = rec.birthYear,
                    hipShape = rec.hipShape?.let { hs -> BraColorEnum.values().firstOrNull { it.name == hs } }
                )
            }
            12 -> SuccessResult(value)
            13 -> {
                val bool = value as Boolean
                // Emits directly and returns, so this case never reaches the shared emit below.
                return downstream.emit(SuccessResult(PrivacySettings(bool)))
            }
            14 -> {
                if (value is SuccessResult<*>) value else return
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SettingRoomModel>
                // Keeps list order; an empty list is forwarded as an empty list.
                list.map { RecentSearchEntity(it.value, it.updatedAt) }
            }
            16 -> SuccessResult(value)
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ScoringRoomModel>
                // Only the first row is used; with no rows a fixed default ScoringEntity is
                // emitted instead of null.
                list.firstOrNull()?.let { ScoringEntity(it.scoringId, it.startDate, it.score, it.alreadyShown) }
                    ?: ScoringEntity(0L, 0, false, 14)
            }
            18 -> SuccessResult(value)
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<StoreRoomModel>
                // Each store row is mapped in order through ScheduleMapper.
                list.map { ScheduleMapper.toEntity(it) }
            }
            20 -> SuccessResult(value)
            21 -> {
                val list = value as List<*>
                // Forwards the first element, or null when the list is empty.
                list.firstOrNull()
            }
            22 -> SuccessResult(value)
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ViewedProduct>
                list.map { product ->
                    val priceEntity = product.price?.let { p ->
                        PriceEntity(
                            currency = "EUR",
                            discount = null,
                            discountPercentage = product.discountPrice?.let { d -> (p - d) / p * 100 },
                            discountPrice = product.discountPrice,
                            onSale = false,
                            price = p,
                            startFrom = false
                        )
                    }

                    ProductLight(
                        customizable = product.customizable,
                        id = product.id,
                        code = product.code,
                        codeRef = product.codeRef,
                        label = product.label,
                        mainColorImageUrls = product.mainColorImageUrls,
                        numberOfColors = product.numberOfColors,
                        numberOfReviews = product.numberOfReviews,
                        price = priceEntity,
                        rating = product.rating,
                        sellerName = product.sellerName,
                        webExclusive = product.webExclusive,
                        // Stickers are stored as "label:typeId" pairs separated by commas
                        stickers = product.stickers?.split(",")?.map { s ->
                            val pieces = s.split(":")
                            // A piece with no colon, such as "Sale", splits into one part, so
                            // label and id are both "Sale". The id then fails toIntOrNull, maps to
                            // -1 and yields CUSTOM, while "Sale:2" yields PERCENT.
                            val label = pieces.first()
                            val stickerId = pieces.last()
                            val type = when (stickerId.toIntOrNull() ?: -1) {
                                1 -> StickerType.DISCOUNT
                                2 -> StickerType.PERCENT
                                else -> StickerType.CUSTOM
                            }
                            StickerEntity(label, type)
                        },
                        universeCode = product.universeCode,
                        analytics = null,
                        url = product.url,
                        urlWithoutBase = product.urlWithoutBase
                    )
                }
            }
            24 -> SuccessResult(value)
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val store = (value as SuccessResult<StoreEntity>).value!!
                // A Location is built only when both coordinates exist; a store missing either one
                // is emitted as null.
                if (store.latitude != null && store.longitude != null) {
                    val location = Location("")
                    location.longitude = store.longitude!!
                    location.latitude = store.latitude!!
                    location
                } else {
                    null
                }
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val list = (value as Pair<*, List<Float>>).second
                // Only the pair's second element, the Float list, is forwarded; the first is
                // dropped.
                list
            }
            27 -> {
                if (value is SuccessResult<*>) value else return
            }
            28 -> {
                if (value is SuccessResult<*>) value else return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val response = value as Result<SetUser>
                // Every caseIndex outside 0 to 28 lands here and emits a Boolean that is true only
                // when ViewUtils.getValueOrNull yields a SetUser for the response.
                val t = ViewUtils.getValueOrNull(response) is SetUser && ViewUtils.getValueOrNull(response) != null
                t
            }
        }

        // Forwards the case's result, which may be null, as in cases 11, 21 and 25.
        downstream.emit(e)
    }

    /** emit under the name its resumed continuations (ClearContinuation, FetchContinuation, ...) call it by. */
    suspend fun invoke(value: Any?): Any? {
        emit(value)
        // The result is always Unit, whatever downstream did with the value.
        return Unit
    }
}
