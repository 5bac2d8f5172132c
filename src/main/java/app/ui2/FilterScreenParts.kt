package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.filters.SliderChangeLambda
import app.model2.FacetRangeEntity
import app.model2.FacetValue
import app.model2.FacetValueEntity
import app.model2.LabelledValue
import app.theme.Dimens
import app.ui.text.LoweredArgs.run
import kotlin.math.roundToInt
import result.ErrorResult
import result.Result
import result.SuccessResult

// The pieces of the filters screen (app.ui.screens.SearchFilterContent), called with an explicit composer
// as the decompiled screen does.

/**
 * Calls a lowered content lambda with its receiver or argument [arg]. A ComposableLambda is called through its own
 * invoke: Kotlin's cast to a function type counts it as arity 2 (the first of its interfaces) and throws.
 */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun invokeLoweredContent(content: Any, arg: Any?) {
    if (content is ComposableLambda) content.invoke(arg, currentComposer, 0)
    else (content as (Any?, Composer, Int) -> Any?).invoke(arg, currentComposer, 0)
}

object ResultExtensions {
    /** block applied to the value of a success; null for any other state. */
    @JvmStatic
    fun mapSuccess(result: Result<*>, block: (Any?) -> Any?): Any? =
        (result as? SuccessResult<*>)?.let { block(it.value) }

    @JvmStatic
    fun successOrNull(result: Result<*>): Any? = (result as? SuccessResult<*>)?.value

    @JvmStatic
    fun isFailure(result: Result<*>): Boolean = result is ErrorResult

    /** A result's data, or its error's cause; null for any other state. */
    @JvmStatic fun dataOrNull(result: Result<*>): Any? = (result as? SuccessResult<*>)?.value

    @JvmStatic fun errorOrNull(result: Result<*>): Throwable? = (result as? ErrorResult)?.cause
}

object SectionLists {
    /**
     * The sections of the filters list: value and range facets in their order; other entries are
     * left out.
     */
    @JvmStatic
    fun build(context: Context, facets: List<*>): List<LabelledValue> =
        facets.filterIsInstance<LabelledValue>()
            .filter { it is FacetValueEntity || it is FacetRangeEntity }
            .sortedBy { (it as? FacetValueEntity)?.order ?: (it as FacetRangeEntity).order }
}

object TopBars {
    /** The screen's top bar: its row content (title, actions) drawn in place, full width (see ScreenTopBar). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(scaffold: Any?, color: Any?, flag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                invokeLoweredContent(content, this)
            }
        }

    /** The same top bar under the name the seller screen calls it. */
    @JvmStatic
    fun topBar(scaffold: Any?, color: Any?, flag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        show(scaffold, color, flag, content, composer, changed, defaults)
}

object ResultContainers {
    /**
     * Over the filters: when loading the result failed, the content (the error popup with its retry)
     * given the error's message.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(result: Result<*>, content: Any, composer: Composer) = run(composer) {
        if (result is ErrorResult) invokeLoweredContent(content, result.devMessage)
    }
}

object RangeFilters {
    /** The price range: a slider between the facet's bounds, its chosen bounds shown under it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun priceSlider(filter: FacetRangeEntity, enabled: Boolean, modifier: Modifier?, onChange: SliderChangeLambda, composer: Composer, changed: Int) =
        run(composer) { Range(filter, null, null, enabled, modifier, onChange) }

    /** Any other range: the same slider with its min and max labels. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rangeSlider(
        filter: FacetRangeEntity, minLabel: String, maxLabel: String, onChange: SliderChangeLambda, enabled: Boolean,
        modifier: Modifier?, a6: Any?, a7: Any?, a8: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) { Range(filter, minLabel, maxLabel, enabled, modifier, onChange) }

    @Composable
    private fun Range(filter: FacetRangeEntity, minLabel: String?, maxLabel: String?, enabled: Boolean, modifier: Modifier?, onChange: SliderChangeLambda) {
        val bounds = filter.range.min.toFloat()..filter.range.max.toFloat()
        var chosen by remember(filter) { mutableStateOf(filter.selectedRange.min.toFloat()..filter.selectedRange.max.toFloat()) }
        Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
            RangeSlider(
                value = chosen,
                onValueChange = { chosen = it },
                valueRange = bounds,
                enabled = enabled,
                onValueChangeFinished = { onChange(chosen.start.toDouble(), chosen.endInclusive.toDouble()) },
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = listOfNotNull(minLabel, chosen.start.roundToInt().toString()).joinToString(" "), modifier = Modifier.weight(1f))
                Text(text = listOfNotNull(maxLabel, chosen.endInclusive.roundToInt().toString()).joinToString(" "))
            }
        }
    }
}

/** The values of a facet, given back to onChange as the list of the selected values' keys. */
private fun toggled(values: List<FacetValue>, value: FacetValue, single: Boolean): List<String> =
    if (single) listOf(value.value)
    else values.filter { if (it == value) !it.selected else it.selected }.map { it.value }

@OptIn(ExperimentalLayoutApi::class)
object ChipFilters {
    /** Colours: one round swatch a value, ringed when selected, with its label. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorChips(values: List<FacetValue>, enabled: Boolean, onChange: (List<String>) -> Unit, composer: Composer, changed: Int) =
        run(composer) {
            FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                values.forEach { value ->
                    Column(
                        modifier = Modifier.padding(Dimens.spacing)
                            .clickable(enabled = enabled) { onChange(toggled(values, value, false)) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Box(
                            modifier = Modifier.size(32.dp)
                                .border(BorderStroke(if (value.selected) 2.dp else 1.dp, Color.Gray), CircleShape)
                                .background(Color.LightGray, CircleShape),
                        )
                        Text(text = value.label)
                    }
                }
            }
        }

    /** Sizes: one chip a value, selected ones highlighted. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sizeChips(values: List<FacetValue>, enabled: Boolean, onChange: (List<String>) -> Unit, composer: Composer, changed: Int) =
        run(composer) {
            FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                values.forEach { value ->
                    FilterChip(
                        selected = value.selected,
                        onClick = { onChange(toggled(values, value, false)) },
                        label = { Text(text = value.label) },
                        enabled = enabled,
                        modifier = Modifier.padding(end = Dimens.spacing),
                    )
                }
            }
        }
}

object ListFilters {
    /** Multi-select values: a checkbox row each. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkBoxList(values: List<FacetValue>, enabled: Boolean, onChange: (List<String>) -> Unit, composer: Composer, changed: Int) =
        run(composer) {
            Column(modifier = Modifier.fillMaxWidth()) {
                values.forEach { value ->
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
                        Checkbox(checked = value.selected, onCheckedChange = { onChange(toggled(values, value, false)) }, enabled = enabled)
                        Text(text = value.label)
                    }
                }
            }
        }

    /** Single-select values: a radio row each; choosing one replaces the selection. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun radioList(values: List<FacetValue>, enabled: Boolean, onChange: (List<String>) -> Unit, composer: Composer, changed: Int) =
        run(composer) {
            Column(modifier = Modifier.fillMaxWidth()) {
                values.forEach { value ->
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
                        RadioButton(selected = value.selected, onClick = { onChange(toggled(values, value, true)) }, enabled = enabled)
                        Text(text = value.label)
                    }
                }
            }
        }
}
