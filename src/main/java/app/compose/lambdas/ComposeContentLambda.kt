/*
 * Packages the arguments of a composable call into one Function2 object, so the call can run later
 * with a Composer and a changed mask. Each of the two constructors fills the same twelve fields
 * and sets type. The field names pair what each constructor stores there. invoke casts every field
 * back to the type its constructor stored, then calls ComposableScreen.SliderInput when type is 0
 * or SyntheticsScreen for any other type. The casts only succeed when type matches the constructor
 * that built the object, so the fields must never be read across the two uses.
 */
package app.compose.lambdas

import ranges.FloatRange
import ranges.FloatRangeValue
import app.functions.SwitchLambda
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.model2.StoreEntity
import app.ui.screens.SyntheticsScreen
import app.ui2.ComposableScreen
import app.wishlist.SkuPriceClickHandler
import app.wishlist.SnackbarMessageHandler
import java.io.Serializable
import app.stock.SheetLocator
import runtime.Composer
import runtime.ComposeUtils as ComposerUtils
import androidx.compose.ui.Modifier
import result.Result

// Holds the captured arguments of two composable calls; [type] selects which one runs.
class ComposeContentLambda : Function2<Composer, Int, Unit> {
    /**
     * The first constructor sets this to 0 and the second sets it to 1. invoke sends every nonzero
     * value to the SyntheticsScreen branch.
     */
    val type: Int
    /**
     * This field and the next eight hold different arguments depending on type. Read them only
     * through the matching casts in invoke, never directly.
     */
    val valueOrProduct: Any?
    val onValueChangedOrSize: Any?
    val valueRangeOrResult: Any?
    val minLabelOrStore: Any?
    val maxLabelOrSheetLocator: Serializable
    /**
     * Holds the slider label String for type 0, or the back-click callback for type 1.
     */
    val labelOrOnBack: Any?
    val flag: Boolean
    /**
     * This is the one field that both constructors use for the same argument, a Modifier passed
     * straight through.
     */
    val modifier: Modifier
    /**
     * Declared as Function<*> so it can carry either the SwitchLambda formatter or the
     * SkuPriceClickHandler.
     */
    val formatterOrAddToCart: Function<*>
    val parserOrOnError: Function1<*, *>
    /**
     * This mask is captured at construction, and invoke derives the mask it passes on from it
     * rather than from its own changed parameter.
     */
    val changedFlags: Int

    /** Constructor 1: SliderInput composable screen */
    constructor(
        minValue: FloatRange<Float>,
        onValueChange: (FloatRangeValue) -> Unit,
        range: FloatRange<Float>,
        minInputLabel: String,
        maxInputLabel: String,
        sliderLabel: String,
        isExpanded: Boolean,
        modifier: Modifier,
        valueFormatter: SwitchLambda,
        parser: SwitchLambda,
        flags: Int
    ) {
        this.type = 0
        this.valueOrProduct = minValue
        this.onValueChangedOrSize = onValueChange
        this.valueRangeOrResult = range
        this.minLabelOrStore = minInputLabel
        this.maxLabelOrSheetLocator = maxInputLabel
        this.labelOrOnBack = sliderLabel
        this.flag = isExpanded
        this.modifier = modifier
        this.formatterOrAddToCart = valueFormatter
        this.parserOrOnError = parser
        this.changedFlags = flags
    }

    /** Constructor 2: SyntheticsScreen composable screen */
    constructor(
        product: ProductEntity,
        skuListResult: Result<*>,
        isSoldOut: Boolean,
        selectedVariant: SizeVariant?,
        modifier: Modifier,
        store: StoreEntity,
        sheetLocator: SheetLocator,
        onBackClick: () -> Unit,
        onAddToCart: SkuPriceClickHandler,
        onError: SnackbarMessageHandler,
        flags: Int
    ) {
        this.type = 1
        this.valueOrProduct = product
        this.valueRangeOrResult = skuListResult
        this.flag = isSoldOut
        // The selected variant may be null. invoke casts it back as SizeVariant?, so a null value
        // survives the round trip.
        this.onValueChangedOrSize = selectedVariant
        this.modifier = modifier
        this.minLabelOrStore = store
        this.maxLabelOrSheetLocator = sheetLocator
        this.labelOrOnBack = onBackClick
        this.formatterOrAddToCart = onAddToCart
        this.parserOrOnError = onError
        this.changedFlags = flags
    }

    /**
     * The unchecked suppression covers the generic casts, such as FloatRange<Float> and the
     * function type, which can't be verified at run time.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(composer: Composer, changed: Int): Unit {
        val updatedChanged: Int
        when (type) {
            0 -> {
                val minValue = valueOrProduct as FloatRange<Float>
                val onValueChange = onValueChangedOrSize as (FloatRangeValue) -> Unit
                val range = valueRangeOrResult as FloatRange<Float>
                val minInputLabel = minLabelOrStore as String
                val maxInputLabel = maxLabelOrSheetLocator as String
                val valueFormatter = formatterOrAddToCart as SwitchLambda
                val parser = parserOrOnError as SwitchLambda
                // Sets the lowest bit of the captured mask before handing it to
                // updateChangedFlags. For example, a captured mask of 6 becomes 7 before it is
                // converted.
                updatedChanged = ComposerUtils.updateChangedFlags(changedFlags or 1)
                ComposableScreen.SliderInput(
                    minValue,
                    onValueChange,
                    range,
                    minInputLabel,
                    maxInputLabel,
                    labelOrOnBack as String,
                    flag,
                    modifier,
                    valueFormatter,
                    parser,
                    composer,
                    updatedChanged
                )
            }
            else -> {
                // Each cast here throws ClassCastException if the object was built by the first
                // constructor but type is nonzero.
                val skuListResult = valueRangeOrResult as Result<*>
                val sheetLocator = maxLabelOrSheetLocator as SheetLocator
                val onAddToCart = formatterOrAddToCart as SkuPriceClickHandler
                val onError = parserOrOnError as SnackbarMessageHandler
                // Applies the same lowest-bit adjustment as the SliderInput branch, so both
                // screens receive a mask derived identically.
                updatedChanged = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val store = minLabelOrStore as StoreEntity
                val onBackClick = labelOrOnBack as () -> Unit
                SyntheticsScreen(
                    valueOrProduct as ProductEntity,
                    skuListResult,
                    flag,
                    onValueChangedOrSize as SizeVariant?,
                    modifier,
                    store,
                    sheetLocator,
                    onBackClick,
                    onAddToCart,
                    onError,
                    composer,
                    updatedChanged
                )
            }
        }
    }
}
