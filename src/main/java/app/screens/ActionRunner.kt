/*
 * Bundles many zero-argument UI actions into one class. Three untyped values and a kind are stored
 * at construction, and each invoke casts first, second and third to the types the chosen branch
 * needs before running it. Most branches update Compose MutableState values, call view model
 * methods or pass data to callback lambdas, then return Unit; kind 5 returns an index instead. A
 * captured value of the wrong type makes its cast throw. The longest branch copies text to the
 * clipboard, writing each span style into a parcel and attaching it to the text as a Base64
 * annotation.
 */
package app.screens

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.catalog.ClickForwarder
import activity.main.coroutines.MainScaffoldController
import app.editor.ParcelEncoder
import app.feedback.RatingDialogHandler
import app.filters.FilterValuesLambda
import D0.B3_2 as BraState
import app.model2.FacetValue
import app.model2.Gender
import app.model2.Product
import app.model2.ProductEntity
import app.model2.ProductEvent
import app.model2.ProductSort
import app.model2.SellerEntity
import app.model2.SizeVariant
import app.model2.TaxonomyNode
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationActionLambda
import app.product.page.DelayedClearJob
import app.shop.ShopLambda
import app.shop.SwitchingAction
import app.shopping.TrackingViewModel
import app.sizing.ClearModalCoroutine
import app.sizing.MeasureStep
import app.sizing.OptimalSizeInfosUiState
import app.ui.product.ProductDetailViewModel
import app.ui2.ActionEventSessionParser
import app.ui2.ViewUtils
import async.ConfigFactory
import async.CoroutineScope
import clipboard.AndroidClipboardService
import androidx.compose.ui.platform.ClipboardManager
import clipboard.clipboardManager
import app.searchfilter.FilterViewModel
import font.FontStyle
import font.FontSynthesis
import graphics.Color
import com.lorvavo.kiabi.R
import font.value
import graphics.and
import graphics.color
import graphics.shr
import graphics.writeLong
import text.foreground
import pager.PagerState
import result.Result
import shipping.ShippingInfoCallback
import androidx.compose.ui.text.AnnotatedString
import text.Range
import text.SpanStyle
import units.TextUnit

/**
 * first, second and third mean something different for each kind, and any kind above 17 runs the
 * sort branch at the end.
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val b = this.first as TaxonomyNode
                val c1 = this.second as ClickForwarder
                val d = this.third as RatingDialogHandler
                // Nodes with children go to the second callback and leaf nodes to the third; an
                // empty children list counts as a leaf.
                if (b.children.isNotEmpty()) {
                    c1.invoke(b)
                } else {
                    d.invoke(b)
                }
                Unit
            }
            1 -> {
                val b = this.first as MainScaffoldController
                val c1 = this.second as Context
                val d = this.third as MainTabNavigation
                val feature_genericDataNotFetchedMessage = c1.getString(R.string.test_genericDataNotFetchedMessage)
                val feature_retry = c1.getString(R.string.feature_retry)
                // Both strings are read from resources at call time, and the retry action is a
                // SwitchingAction wrapping the captured MainTabNavigation.
                ActionEventSessionParser.fetchWithDefaults(b, feature_genericDataNotFetchedMessage, feature_retry, SwitchingAction(5, d), 8)
                Unit
            }
            2 -> {
                val b = this.first as TrackingViewModel
                val c1 = this.second as Product
                val d = this.third as MutableState<Boolean>
                b.trackProductClick(c1)
                d.value = false
                Unit
            }
            3 -> {
                val b = this.first as ShopLambda
                val c1 = this.second as FilterViewModel
                val d = this.third as MutableState<*>
                // The state holds a Result that may be null. When there is no Result, or
                // getValueOrNull gives null, q stays null and the filter's categoryUrl is passed
                // instead of a taxonomy id.
                val value = d.value as Result<*>?
                val q = if (value != null) ViewUtils.getValueOrNull(value) as TaxonomyNode? else null
                val b1 = q?.id ?: c1.categoryUrl.value
                b.invoke(b1)
                Unit
            }
            4 -> {
                val b = this.first as FilterViewModel
                val c1 = this.second as ShopLambda
                val d = this.third as String
                // Filters are applied first, so the callback receives the string only after
                // applyFilters returns.
                b.applyFilters()
                c1.invoke(d)
                Unit
            }
            5 -> {
                val b = this.first as List<Int>
                val c1 = this.second as MutableState<Boolean>
                val d = this.third as State<Int>
                // Returns the list element at the index held in d only while c1 is true, and
                // otherwise -1. For example, list [4, 7] with index 1 and flag true gives 7; an
                // index outside the list throws IndexOutOfBoundsException.
                if (c1.value) {
                    b[d.value]
                } else {
                    -1
                }
            }
            6 -> {
                val b = this.first as FacetValue
                val c1 = this.second as FilterValuesLambda
                val d = this.third as MutableState<FacetValue?>
                // The selection is stored before the callback runs, and the callback gets a
                // one-element list holding the facet's value.
                d.value = b
                c1.invoke(listOf(b.value))
                Unit
            }
            7 -> {
                val b = this.first as CoroutineScope
                val c1 = this.second as MutableState<Any?>
                val d = this.third as MutableState<Any?>
                // The launched job is stored in d so that it stays reachable through that state.
                // c1 is handed to DelayedClearJob through an unchecked cast.
                d.value = ConfigFactory.launch(b, null, null, DelayedClearJob(c1 as K0.Z_2<List<pending.PendingAction>>), 3)
                Unit
            }
            8 -> {
                val b = this.first as MainScaffoldController
                val c1 = this.second as Context
                val d = this.third as MutableState<Boolean>
                val lkp_genericError = c1.getString(R.string.lkp_genericError)
                // Unlike kind 1, no action label or action is passed here, and the flag is cleared
                // only after the call returns.
                ActionEventSessionParser.fetchWithDefaults(b, lkp_genericError, null, null, 14)
                d.value = false
                Unit
            }
            9 -> {
                val b = this.first as OptimalSizeInfosUiState
                val c1 = this.second as MutableState<MeasureStep?>
                val d = this.third as MutableState<Boolean>
                // Only Gender.MALE moves to the HEIGHT step. Every other gender leaves the step
                // unchanged and sets the Boolean state to true.
                if (b.gender == Gender.MALE) {
                    c1.value = MeasureStep.HEIGHT
                } else {
                    d.value = true
                }
                Unit
            }
            10 -> {
                val b = this.first as CoroutineScope
                val c1 = this.second as BraState
                val d = this.third as MutableState<Boolean>
                // Starts ClearModalCoroutine in b with the captured state and flag. The branch
                // returns as soon as the launch call does.
                ConfigFactory.launch(b, null, null, ClearModalCoroutine(c1, d), 3)
                Unit
            }
            11 -> {
                val b = this.first as MutableState<*>
                val c1 = this.second as ProductDetailViewModel
                val d = this.third as Context
                // Nothing happens unless the Result in b yields a ProductEntity. When it does, the
                // share event reaches the view model before the chooser opens.
                val x0 = ViewUtils.getValueOrNull(b.value as Result<*>) as ProductEntity?
                if (x0 != null) {
                    c1.handleEvent(ProductEvent.ShareProduct)
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    // The product URL is sent both as the text extra and, parsed into a Uri, as
                    // the intent's clip data. The label is used both as the title extra and as the
                    // chooser title.
                    val e = x0.url
                    intent.putExtra("android.intent.extra.TEXT", e)
                    val g = x0.label
                    intent.putExtra("android.intent.extra.TITLE", g)
                    intent.setType("text/plain")
                    val uri = Uri.parse(e)
                    intent.setFlags(1)
                    intent.setClipData(ClipData.newUri(d.contentResolver, "", uri))
                    d.startActivity(Intent.createChooser(intent, g))
                }

                Unit
            }
            12 -> {
                val b = this.first as MutableState<*>
                val c1 = this.second as (String, String) -> Unit
                val d = this.third as MutableState<*>
                // Runs only when a size variant is selected. It passes the first product image, or
                // an empty string when no product is loaded or there is no first image.
                val value = b.value as SizeVariant?
                if (value != null) {
                    val value1 = d.value as ProductEntity?
                    val s = value1?.images?.getOrNull(0) ?: ""
                    c1.invoke(value.id, s)
                }
                Unit
            }
            13 -> {
                val b = this.first as (String?) -> Unit
                val c1 = this.second as PagerState
                val d = this.third as MutableState<*>
                val value = d.value as ProductEntity?
                val s = value?.images?.getOrNull(c1.currentPage)
                b.invoke(s)
                Unit
            }
            14 -> {
                val b = this.first as MutableState<*>
                val c1 = this.second as ShippingInfoCallback
                val d = this.third as MutableState<*>
                // Runs only when a variant is selected. The product id can still be null, and the
                // marketplace flag is false whenever no product is loaded.
                val value = b.value as SizeVariant?
                if (value != null) {
                    val value1 = d.value as ProductEntity?
                    val s = value1?.id
                    val integer = value.sellerId
                    val value2 = d.value as ProductEntity?
                    val b1 = value2 != null && value2.isFromMarketPlace
                    c1.invoke(s, value.id, integer, b1)
                }
                Unit
            }
            15 -> {
                val b = this.first as NavigationActionLambda
                val c1 = this.second as PagerState
                val d = this.third as MutableState<Boolean>
                // The flag is reset before navigation runs with the pager's current page.
                d.value = false
                b.invoke(c1.currentPage)
                Unit
            }
            16 -> {
                val b = this.first as ClipboardManager
                val c1 = this.second as String
                val d = this.third as (String) -> Unit
                // When there are no span styles, the raw string goes to the clipboard. Otherwise a
                // SpannableString carries one annotation per style range.
                val annotated = AnnotatedString(c1)
                val service = b as AndroidClipboardService
                var spanStyles = annotated.spanStyles
                val sequence: CharSequence
                if ((spanStyles ?: emptyList()).isEmpty()) {
                    sequence = c1
                } else {
                    val string = SpannableString(c1)
                    sequence = string
                    // Each span style is written to a parcel and stored as a Base64 annotation
                    val encoder = ParcelEncoder()
                    // A parcel is obtained before the loop. Each pass recycles the current parcel
                    // and takes a fresh one, so every style is marshalled on its own.
                    encoder.parcel = Parcel.obtain()
                    if (spanStyles == null) {
                        spanStyles = emptyList()
                    }
                    val size = spanStyles.size
                    for (i in 0 until size) {
                        val range = spanStyles[i] as Range
                        val style = range.item as SpanStyle
                        encoder.parcel.recycle()
                        encoder.parcel = Parcel.obtain()
                        // Each property is written only when it is set, after a one-byte tag from
                        // 1 to 12 that names it. For example, a style with only a font weight of
                        // 700 becomes tag 3 followed by the Int 700.
                        val color = style.foreground.color()
                        val unspecifiedColor = Color.Unspecified
                        if (!Color.areEqual(color, unspecifiedColor)) {
                            encoder.encodeByte(1)
                            val foregroundColor = style.foreground.color()
                            encoder.parcel.writeLong(foregroundColor)
                        }
                        val unspecifiedUnit = TextUnit.Unspecified
                        val fontSize = style.fontSize
                        if (!TextUnit.areEqual(fontSize, unspecifiedUnit)) {
                            encoder.encodeByte(2)
                            encoder.encodeTextUnit(fontSize)
                        }
                        val fontWeight = style.fontWeight
                        if (fontWeight != null) {
                            encoder.encodeByte(3)
                            encoder.parcel.writeInt(fontWeight.weight)
                        }
                        val fontStyle = style.fontStyle
                        if (fontStyle != null) {
                            encoder.encodeByte(4)
                            val styleValue = fontStyle.value
                            // Writes 1 only when the style value equals 1, and 0 for every other
                            // value, including 0.
                            encoder.encodeByte(if (FontStyle.areEqual(styleValue, 0) || !FontStyle.areEqual(styleValue, 1)) 0.toByte() else 1.toByte())
                        }
                        val fontSynthesis = style.fontSynthesis
                        if (fontSynthesis != null) {
                            encoder.encodeByte(5)
                            val synthesisValue = fontSynthesis.value
                            // Maps the synthesis value to a code: 0 stays 0, 65535 gives 1, 1
                            // gives 2, 2 gives 3, and any other value gives 0.
                            val synthesisCode = if (!FontSynthesis.areEqual(synthesisValue, 0)) {
                                if (FontSynthesis.areEqual(synthesisValue, 65535)) {
                                    1
                                } else if (FontSynthesis.areEqual(synthesisValue, 1)) {
                                    2
                                } else if (FontSynthesis.areEqual(synthesisValue, 2)) {
                                    3
                                } else {
                                    0
                                }
                            } else {
                                0
                            }
                            encoder.encodeByte(synthesisCode.toByte())
                        }
                        val fontFeatureSettings = style.fontFeatureSettings
                        if (fontFeatureSettings != null) {
                            encoder.encodeByte(6)
                            encoder.parcel.writeString(fontFeatureSettings)
                        }
                        val letterSpacing = style.letterSpacing
                        if (!TextUnit.areEqual(letterSpacing, unspecifiedUnit)) {
                            encoder.encodeByte(7)
                            encoder.encodeTextUnit(letterSpacing)
                        }
                        val baselineShift = style.baselineShift
                        if (baselineShift != null) {
                            encoder.encodeByte(8)
                            encoder.encodeFloat(baselineShift.multiplier)
                        }
                        val transform = style.textGeometricTransform
                        if (transform != null) {
                            encoder.encodeByte(9)
                            encoder.encodeFloat(transform.scaleX)
                            encoder.encodeFloat(transform.skewX)
                        }
                        val background = style.background
                        if (!Color.areEqual(background, unspecifiedColor)) {
                            encoder.encodeByte(10)
                            encoder.parcel.writeLong(background)
                        }
                        val textDecoration = style.textDecoration
                        if (textDecoration != null) {
                            encoder.encodeByte(11)
                            encoder.parcel.writeInt(textDecoration.mask)
                        }
                        val shadow = style.shadow
                        if (shadow != null) {
                            encoder.encodeByte(12)
                            encoder.parcel.writeLong(shadow.color)
                            val offset = shadow.offset
                            // The packed offset holds two float bit patterns. The upper 32 bits
                            // are written first as one float and the lower 32 bits second,
                            // followed by the blur radius.
                            encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                            encoder.encodeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                            encoder.encodeFloat(shadow.blurRadius)
                        }
                        // The annotation key is a fixed string and its value is the parcel's bytes
                        // in Base64. The span covers the same start and end as the style's range.
                        val annotation = Annotation("androidx.compose.text.SpanStyle",
                            Base64.encodeToString(encoder.parcel.marshall(), 0))
                        val end = range.end
                        string.setSpan(annotation, range.start, end, 33)
                    }
                }

                // When styles exist, the clip's text is the SpannableString, so the annotations go
                // with it. The callback then receives the original string.
                val data = ClipData.newPlainText("plain text", sequence)
                service.clipboardManager.setPrimaryClip(data)
                d.invoke(c1)
                Unit
            }
            17 -> {
                val b = this.first as Result<*>
                val d = this.third as (String, String) -> Unit
                // The callback runs only when the Result yields a seller with a name and the
                // second value is non-null, and it receives the seller name first.
                val q = ViewUtils.getValueOrNull(b) as SellerEntity?
                val a = q?.name
                val c1 = this.second as String?
                if (c1 != null && a != null) {
                    d.invoke(a, c1)
                }
                Unit
            }
            else -> {
                // Applies the sort through the callback, then flips the Boolean state instead of
                // setting it, so two runs restore its starting value.
                val b = this.first as (ProductSort) -> Unit
                val c1 = this.second as ProductSort
                val d = this.third as MutableState<Boolean>
                b.invoke(c1)
                d.value = !d.value
                Unit
            }
        }
    }
}
