/*
 * Draws one of three column bodies, picked by mode according to the public constructor used: a
 * list of filter rows, a step card with an optional skip option, or a size recommendation block.
 * In the filter list, each section becomes a toggle, count or value row depending on its type, key
 * and multiSelect flag. Toggle rows are wired to the update component and the others to the open
 * callback. The size block shows the product's first image, a size header, the sorted candidate
 * sizes and, when enabled, a hint row. Remembered lambdas and lists sit in their own replace
 * groups so their slots line up across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.filters

import K0.d
import K0.f
import K0.g
import K0.j
import K0.n
import K0.q
import W0.f
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.main.ContentLambda
import handlers.EventLambda
import app.model2.FacetRangeEntity
import app.model2.FacetValueEntity
import app.model2.LabelledValue
import app.model2.OptimalSizeResultEntity
import app.model2.ProductEntity
import app.model2.Size2
import result.Result
import screens.SizeComponents
import screens.StepComponents
import sizes.SizeComparator
import sizes.SizeHeaderLambda
import app.ui.text.TextComponents
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.ThemeShape
import widgets.CountFilterRow
import widgets.ResultExtensions
import widgets.ToggleFilterRow
import widgets.ValueFilterRow
import kotlin.math.roundToInt

/**
 * The fields are untyped and their meaning depends on mode. items is the section list in modes 0
 * and 1 and the nullable result in mode 2. payload is the update component, the selection string
 * or the Size2. callback is the open callback, the select callback or the OptimalSizeResultEntity.
 */
class SectionRenderer private constructor(
    private val mode: Int,
    private val items: Any?,
    private val enabled: Boolean,
    private val payload: Any?,
    private val callback: Any?
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Filter list form, mode 0; onOpen is stored as callback and later cast to (LabelledValue) ->
     * Unit.
     */
    constructor(
        sections: List<LabelledValue>,
        enabled: Boolean,
        component: FilterUpdateLambda,
        onOpen: (Nothing) -> Unit
    ) : this(0, sections, enabled, component, onOpen)

    /**
     * Size recommendation form, mode 2; enabled decides whether the hint row is drawn below the
     * size options.
     */
    constructor(
        currentResult: Result<*>?,
        size: Size2,
        enabled: Boolean,
        optimalSizes: OptimalSizeResultEntity
    ) : this(2, currentResult, enabled, size, optimalSizes)

    /**
     * Step card form, mode 1; passing enabled as false adds the skip option under the card.
     */
    constructor(
        enabled: Boolean,
        selection: String,
        onSelect: (String) -> Unit,
        sections: List<LabelledValue>
    ) : this(1, sections, enabled, selection, onSelect)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val composer = p2
        val empty = Composer.Empty
        when (mode) {
            // p3 masked with 0x51 must equal exactly 16 to skip, so 16 or 48 can skip while 17 or
            // 32 always recompose; the same test guards the other two modes.
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sections = items as List<LabelledValue>
                    // Each pass emits exactly one group and then moves on via continue. A section
                    // matching no case still opens and closes an empty group.
                    for (section in sections) {
                        val isFacet = section is FacetValueEntity
                        val component = payload as FilterUpdateLambda
                        val isEnabled = enabled
                        if (isFacet) {
                            // Facets with either key show as a single on/off row, and their action
                            // receives the update component rather than onOpen.
                            val toggleKeys = listOf("CUSTOMIZABLE_ENABLED", "SO_EASY___COLLECTION_FACILE_A_ENFILER")
                            val facet = section as FacetValueEntity
                            if (toggleKeys.contains(facet.key)) {
                                composer.startReplaceGroup(716497372)
                                val label = facet.label ?: facet.key
                                // The switch state is the selected flag of the facet's first
                                // value, so these facets need at least one value; first() throws
                                // NoSuchElementException on an empty list.
                                ToggleFilterRow.show(
                                    label, facet.values.first().selected,
                                    FacetToggleAction(component, facet, 0), null, isEnabled, composer, 0
                                )
                                composer.endReplaceGroup()
                                continue
                            }
                        }
                        if (isFacet) {
                            val facet = section as FacetValueEntity
                            if (facet.key == "SO_EASY___COLLECTION_FACILE_A_ENFILER") {
                                composer.startReplaceGroup(717340107)
                                val label = facet.label ?: facet.key
                                ToggleFilterRow.show(
                                    label, facet.values.first().selected,
                                    FacetToggleAction(component, facet, 1), null, isEnabled, composer, 0
                                )
                                composer.endReplaceGroup()
                                continue
                            }
                        }
                        val onOpen = callback as (LabelledValue) -> Unit
                        if (isFacet) {
                            val facet = section as FacetValueEntity
                            if (facet.multiSelect) {
                                composer.startReplaceGroup(718098956)
                                val label = facet.label ?: facet.key
                                // Multi-select facets show how many values are selected; for
                                // example, three values with two selected give a count of 2.
                                val selectedCount = facet.values.count { it.selected }
                                CountFilterRow.show(label, selectedCount, FacetOpenAction(onOpen, facet, 0), null, composer, 0)
                                composer.endReplaceGroup()
                                continue
                            }
                        }
                        if (isFacet) {
                            val facet = section as FacetValueEntity
                            if (!facet.multiSelect) {
                                composer.startReplaceGroup(718462152)
                                val label = facet.label ?: facet.key
                                // Single-select facets show the label of the first selected value,
                                // or an empty string when none is selected.
                                val selectedLabel = facet.values.firstOrNull { it.selected }?.label ?: ""
                                ValueFilterRow.show(label, selectedLabel, FacetOpenAction(onOpen, facet, 1), null, composer, 0)
                                composer.endReplaceGroup()
                                continue
                            }
                        }
                        if (section is FacetRangeEntity) {
                            composer.startReplaceGroup(718944109)
                            val label = section.label ?: section.key
                            composer.startReplaceGroup(-392446269)
                            val defaultRange = section.defaultRange
                            val selectedRange = section.selectedRange
                            // Only show the chosen bounds when they differ from the default range
                            val rangeText = if (selectedRange != defaultRange) {
                                // Bounds are rounded to whole numbers first, so a selected range
                                // of 12.6 to 49.4 passes 13 and 49; roundToInt throws
                                // IllegalArgumentException for NaN.
                                Y7.W_2.f(
                                    2131886438,
                                    arrayOf<Any>(selectedRange.min.roundToInt(), selectedRange.max.roundToInt()),
                                    composer
                                )
                            } else {
                                ""
                            }
                            composer.endReplaceGroup()
                            ValueFilterRow.show(label, rangeText, EventLambda(21, onOpen, section), null, composer, 0)
                            composer.endReplaceGroup()
                            continue
                        }
                        // Sections of any other type render nothing but still occupy an empty
                        // group of their own.
                        composer.startReplaceGroup(719675988)
                        composer.endReplaceGroup()
                    }
                }
            }
            1 -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onSelect = callback as (String) -> Unit
                    val selection = payload as String
                    // The card content is built from the sections, onSelect and the current
                    // selection.
                    StepComponents.stepCard(
                        null, null, null,
                        S0.i_2.e(-703921851, ContentLambda(items as List<LabelledValue>, onSelect, selection, 2), composer),
                        composer, 3072, 7
                    )
                    // The skip option appears only when enabled is false, and it is shown as
                    // chosen exactly when the selection equals IGNORED.
                    if (!enabled) {
                        val ignored = selection == "IGNORED"
                        composer.startReplaceGroup(276958745)
                        // The skip action is rebuilt on first composition or when onSelect differs
                        // from the last composition; otherwise the remembered instance is reused,
                        // so the option is not handed a new lambda each time.
                        val callbackChanged = composer.changed(onSelect)
                        var onIgnore = composer.rememberedValue()
                        if (callbackChanged || onIgnore === empty) {
                            onIgnore = SkipSelectAction(onSelect)
                            composer.updateRememberedValue(onIgnore)
                        }
                        composer.endReplaceGroup()
                        StepComponents.skipOption(ignored, onIgnore as () -> Unit, composer, 0)
                    }
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.spacingXL))
                    val imageModifier = Y7.y6_2.c(
                        androidx.compose.foundation.layout.c_2.n(modifier, 120f),
                        s0.f_2.a(ThemeShape.cornerRadius)
                    )
                    // The image is the first entry of the product's images. With a null result, a
                    // null value or an empty image list, the image call receives null.
                    val currentResult = items as Result<*>?
                    val imageUrl = currentResult
                        ?.let { ResultExtensions.valueOrNull(it) as ProductEntity? }
                        ?.images
                        ?.firstOrNull()
                    Y7.z5_2.c(imageUrl, imageModifier, null, null, null, null, false, null, null, null, composer, 0, 1020)
                    val headerSpacing = Dimens.spacingXXL
                    val size = payload as Size2
                    StepComponents.stepCard(
                        androidx.compose.foundation.layout.c_2.q(
                            androidx.compose.foundation.layout.a_2.k(modifier, 0f, -headerSpacing, 1), null, 3
                        ),
                        null, null,
                        S0.i_2.e(-1295042484, SizeHeaderLambda(size, 1), composer),
                        composer, 3072, 6
                    )
                    // size.label is the only argument passed with this text resource.
                    val sizeText = Y7.W_2.f(2131886788, arrayOf<Any>(size.label), composer)
                    val sizeTextModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0f, Dimens.spacingM, 0f, headerSpacing, 5)
                    TextComponents.titleText(
                        3, 0, 0, 0, 0, 496, null, composer,
                        CompleteColor(ColorToken.primaryText, ColorToken.primaryTextAlt),
                        sizeTextModifier, sizeText, null
                    )
                    composer.startReplaceGroup(-2101688892)
                    val optimalSizes = callback as OptimalSizeResultEntity
                    val sizesChanged = composer.changed(optimalSizes)
                    var remembered = composer.rememberedValue()
                    // The sorted list is built only on first composition or when optimalSizes
                    // changes.
                    if (sizesChanged || remembered === empty) {
                        // Null entries are dropped before sorting, so the list holds zero to three
                        // sizes. For example, only optimal and larger remain when smaller is null,
                        // and SizeComparator sets their order.
                        remembered = listOfNotNull(optimalSizes.optimal, optimalSizes.smaller, optimalSizes.larger)
                            .sortedWith(SizeComparator())
                        composer.updateRememberedValue(remembered)
                    }
                    val sortedSizes = remembered as List<Size2>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2101683911)
                    // Each option is followed by spacing. An option is marked when it equals
                    // optimalSizes.optimal, so a smaller or larger size equal to it would be
                    // marked too.
                    sortedSizes.map { option ->
                        SizeComponents.sizeOption(option, option == optimalSizes.optimal, composer, 8)
                        k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.spacingM))
                    }
                    composer.endReplaceGroup()
                    k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.spacingXL))
                    // The row under the size list is drawn only when enabled is true.
                    if (enabled) {
                        // Row layout node: measure policy, composition locals, key hash, then modifier
                        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                        val measurePolicy = k0.v0_2.a(k0.n.g(Dimens.spacingL), W0.d_2.j, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = W0.a_2.d(composer, rowModifier)
                        val factory = u1.k_2.b
                        composer.startReusableNode()
                        // A new layout node is created while inserting; on recomposition the
                        // existing node is reused instead.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                        K0.b_2.z(composer, localMap, u1.k_2.e)
                        val setCompositeKeyHash = u1.k_2.g
                        // The key hash is written only for a new node or when the remembered value
                        // differs from the current hash, which avoids a redundant update on every
                        // recomposition.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        K0.b_2.z(composer, materialized, u1.k_2.d)
                        Y7.S7_2.a(Vf.b_2.c(2131231178, 0, composer), null, null, null, null, 0f, null, composer, 56, 124)
                        val hint = Y7.W_2.e(2131886853, composer)
                        val hintModifier = androidx.compose.foundation.layout.a_2.q(modifier, Dimens.spacingM, 0f, 0f, 0f, 14)
                        TextComponents.bodyText(
                            0, 0, 0, 0, 0, 504, null, composer,
                            CompleteColor(ColorToken.secondaryText, ColorToken.secondaryTextAlt),
                            hintModifier, hint, null
                        )
                        // endNode closes the node opened by startReusableNode, so every child
                        // emitted since then belongs to this row.
                        composer.endNode()
                    }
                }
            }
        }
    }
}
