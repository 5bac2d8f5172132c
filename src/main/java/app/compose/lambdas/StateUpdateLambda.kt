/*
 * Bundles many unrelated single-argument callbacks into one class, where type picks the case and
 * every case works on one shared MutableState. Most cases cast the argument and store it as the
 * new state value. A few compute and return a result instead: a wishlist membership check, a
 * filter lookup, a choice of slide transition, and a disposable-effect result. All other cases
 * return Unit. A mismatch between type and the runtime type of the argument or the state throws
 * ClassCastException.
 */
package app.compose.lambdas

import android.location.Location
import android.widget.Toast
import androidx.compose.animation.togetherWith
import animation.AnimationSpecs
import app.lambdas.DisposableEffectResult
import app.functions.SwitchLambda
import app.picker.Function1Adapter
import app.model2.LabelledValue
import app.model2.PriceEntity
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.ProductLightListEntity
import app.model2.SizeVariant
import app.sizing.MeasureStep
import app.ui2.JsonCodecs
import app.ui2.ViewUtils
import addreview.ReviewStep
import com.lorvavo.kiabi.R
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import compat.ReceiverCompat
import deeplink.Granted
import deeplink.NoLocation
import input.TextFieldValue
import layout.Placeable
import motion.tween
import result.Result
import runtime.DisposableEffectScope
import runtime.MutableState
import text.TextLayoutResult
import R1.IntSize

// [type] selects which captured state is read or written by this lambda.
class StateUpdateLambda(
    val type: Int,
    val state: MutableState<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // Cases 0 and 1 behave identically and store the argument as a String.
                state.value = value as String
            }
            1 -> {
                state.value = value as String
            }
            2 -> {
                // Returns true when the list carried by the state's Result contains a product with
                // the same code. Returns false when no match is found or getValueOrNull yields
                // null.
                val wishlistProduct = value as ProductLight
                val wishlistProducts = ViewUtils.getValueOrNull(state.value as Result<*>) as List<ProductLight>?
                return wishlistProducts?.any { it.code == wishlistProduct.code } ?: false
            }
            3 -> {
                val productLightEntity = value as ProductLight
                state.value = productLightEntity
            }
            4 -> {
                // A non-null location is wrapped in Granted, and a null location becomes
                // NoLocation.
                val location = value as Location?
                state.value = if (location != null) {
                    Granted(location)
                } else {
                    NoLocation
                }
            }
            5 -> {
                // Any state value other than the empty string, null included, picks the first pair
                // of 250 ms slides. The empty string picks the second pair.
                return if ((state.value as String?) != "")
                    AnimationSpecs.slideInHorizontally(
                        tween(250),
                        Function1Adapter(14)
                    ) togetherWith AnimationSpecs.slideOutHorizontally(tween(250), SwitchLambda(15))
                else AnimationSpecs.slideInHorizontally(tween(250), SwitchLambda(16)) togetherWith
                    AnimationSpecs.slideOutHorizontally(tween(250), Function1Adapter(14))
            }
            6 -> {
                val productLightListEntity = value as ProductLightListEntity
                // Returns the first filter whose subtitle equals the state's string, or null when
                // none matches.
                return productLightListEntity.filters.firstOrNull { it.subtitle == state.value as String? }
            }
            7 -> {
                val productLightListEntity = value as ProductLightListEntity
                val filters = productLightListEntity.filters
                state.value = filters
            }
            8 -> {
                val labelledValue = value as LabelledValue
                state.value = labelledValue.subtitle
            }
            9 -> {
                val textLayoutResult = value as TextLayoutResult
                // Converts the text layout's width and height to Int and packs them into one
                // value, which is stored as an IntSize.
                val packedValue = textLayoutResult.size.run {
                    JsonCodecs.packIntPair(width.toInt(), height.toInt())
                }
                state.value = IntSize(packedValue)
            }
            10 -> {
                value as DisposableEffectScope
                // Returns a DisposableEffectResult that captures this same state and leaves the
                // state itself untouched.
                return DisposableEffectResult(3, state)
            }
            11 -> {
                val measureStep = value as MeasureStep
                state.value = measureStep
            }
            12 -> {
                val placeable = value as Placeable
                // Reads the height from the low 32 bits of placeable.size. If stored is 80 and the
                // new height is 120, the state becomes 120. If the new height is 50, the state
                // stays 80, so the value only grows, with null counted as 0.
                val newHeight = (placeable.size and 0xffffffffL).toInt()
                val currentHeight = state.value as Int?
                if (newHeight > (currentHeight ?: 0)) {
                    state.value = (placeable.size and 0xffffffffL).toInt()
                }
            }
            13 -> {
                val textFieldValue = value as TextFieldValue
                state.value = textFieldValue
            }
            14 -> {
                val boolean = value as Boolean
                state.value = boolean
            }
            15 -> {
                val downloadsGranted = value as Boolean
                // When no web view is stored, nothing happens. Otherwise a granted permission
                // starts the download, and a refusal shows a short toast built from the
                // pls_grant_permission string.
                val kiabiWebView = state.value as KiabiWebview?
                if (kiabiWebView != null) {
                    if (downloadsGranted) {
                        kiabiWebView.startDownloadWithPermission()
                    } else {
                        val message = ReceiverCompat.getString(kiabiWebView.context, R.string.pls_grant_permission)
                        Toast.makeText(
                            kiabiWebView.context,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            16 -> {
                val sizeVariant = value as SizeVariant
                state.value = sizeVariant
            }
            17 -> {
                val sizeVariant = value as SizeVariant
                state.value = sizeVariant
            }
            18 -> {
                // Despite the variable name, the argument is a PriceEntity, and it is stored as
                // is.
                val boundingBox = value as PriceEntity
                state.value = boundingBox
            }
            19 -> {
                // Despite the variable name, the argument is a ProductEntity, and it is stored as
                // is.
                val layoutCoordinates = value as ProductEntity
                state.value = layoutCoordinates
            }
            20 -> {
                val boolean = value as Boolean
                state.value = boolean
            }
            21 -> {
                val textLayoutResult = value as TextLayoutResult
                // Cases 21 to 23 latch to true. Once any layout reports visual overflow, later
                // layouts can't reset it. The state must already hold a non-null Boolean or the
                // cast fails.
                if (!(state.value as Boolean)) {
                    state.value = textLayoutResult.hasVisualOverflow
                }
            }
            22 -> {
                val textLayoutResult = value as TextLayoutResult
                if (!(state.value as Boolean)) {
                    state.value = textLayoutResult.hasVisualOverflow
                }
            }
            23 -> {
                val textLayoutResult = value as TextLayoutResult
                if (!(state.value as Boolean)) {
                    state.value = textLayoutResult.hasVisualOverflow
                }
            }
            24 -> {
                val reviewStep = value as ReviewStep
                state.value = reviewStep
            }
            25 -> {
                val placeable = value as Placeable
                // Unlike case 12, this records the low-32-bit height only on the first call, while
                // the state is still null, and ignores later sizes.
                if ((state.value as Int?) == null) {
                    state.value = (placeable.size and 0xffffffffL).toInt()
                }
            }
            26 -> {
                val boolean = value as Boolean
                state.value = boolean
            }
            27 -> {
                val boolean = value as Boolean
                state.value = boolean
            }
            28 -> {
                val boolean = value as Boolean
                state.value = boolean
            }
            else -> {
                // The fallback covers type 29 and every value above it. It stores the argument as
                // a Boolean, like cases 26 to 28.
                val boolean = value as Boolean
                state.value = boolean
            }
        }
        // Reached by every case that has no return of its own, so those callers always receive
        // Unit.
        return Unit
    }
}
