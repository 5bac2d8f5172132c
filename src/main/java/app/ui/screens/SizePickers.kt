/*
 * Builds the size flow's steps as objects whose functions take a composer and flags and hand their
 * body to run. Step gives each step a column with a back button on top. NameStep fills that column
 * with a choice over all entries of one enum, and the height and weight steps fill it with a
 * number stepper. The year step does not use Step and forwards straight to yearPicker.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender
import app.theme.Dimens
import app.ui.text.LoweredArgs.run

// The steps of the size flow (BraSizeContent), lowered: each takes the composer and change flags
// (then the defaults mask) itself. A choice step shows a back button over its choices and reports
// the picked entry's name (null when the selected entry is picked again).

@Composable
private fun Step(modifier: Modifier?, onBack: () -> Unit, content: @Composable () -> Unit) {
    // Children sit in a column spaced by Dimens.spacingMedium, and a null modifier falls back to
    // the empty Modifier.
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        // The back button always comes first, above the step's content, and only calls onBack.
        TextButton(onClick = onBack) { Text("Back") }
        content()
    }
}

@Composable
private fun <E : Enum<E>> NameStep(
    title: String,
    entries: List<E>,
    modifier: Modifier?,
    selected: String?,
    onBack: () -> Unit,
    onSelect: (String?) -> Unit,
) {
    // onSelect never sees the enum itself: it?.name turns the entry into its name and passes null
    // through unchanged.
    Step(modifier, onBack) { EnumChoice(title, entries, selected, true, { onSelect(it?.name) }) }
}

/** The birth year step: the year picker with its continue (clear) action. */
object YearPickerKt {
    /**
     * Unlike the other steps, this one takes the composer, changed and the defaults mask last,
     * after its own arguments, and it ignores the mask.
     */
    fun yearPicker(
        value: TextFieldValue,
        compact: Boolean,
        enabled: Boolean,
        modifier: Modifier,
        focusRequester: FocusRequester,
        onValueChange: (TextFieldValue) -> Unit,
        onConfirm: () -> Unit,
        composer: Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") default: Int,
    ) = run(composer, changed) {
        // Forwards every argument unchanged, without the Step wrapper.
        app.ui.screens.yearPicker(value, compact, enabled, modifier, focusRequester, onValueChange, onConfirm)
    }
}

object LooseningPickerKt {
    /**
     * Flags and composer come first here and compact comes last. Compact and the defaults mask are
     * ignored, and the belly, body and gender steps share this signature.
     */
    fun LooseningPicker(changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, composer: Composer, modifier: Modifier?, selected: String?, onBack: () -> Unit, onSelect: (String?) -> Unit, @Suppress("UNUSED_PARAMETER") compact: Boolean) =
        run(composer, changed) { NameStep("Fit preference", BraSizeEnum.values().toList(), modifier, selected, onBack, onSelect) }
}

object BellyShapePickerKt {
    fun BellyShapePicker(changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, composer: Composer, modifier: Modifier?, selected: String?, onBack: () -> Unit, onSelect: (String?) -> Unit, @Suppress("UNUSED_PARAMETER") compact: Boolean) =
        run(composer, changed) { NameStep("Belly shape", BellyShape.values().toList(), modifier, selected, onBack, onSelect) }
}

object HipShapePickerKt {
    /**
     * The choices are every BraColorEnum entry, in declaration order, under the title Body shape.
     */
    fun HipShapePicker(changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, composer: Composer, modifier: Modifier?, selected: String?, onBack: () -> Unit, onSelect: (String?) -> Unit, @Suppress("UNUSED_PARAMETER") compact: Boolean) =
        run(composer, changed) { NameStep("Body shape", BraColorEnum.values().toList(), modifier, selected, onBack, onSelect) }
}

object GenderPickerKt {
    /**
     * The same as the other name steps, listing every Gender entry.
     */
    fun GenderPicker(changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, composer: Composer, modifier: Modifier?, selected: String?, onBack: () -> Unit, onSelect: (String?) -> Unit, @Suppress("UNUSED_PARAMETER") compact: Boolean) =
        run(composer, changed) { NameStep("Gender", Gender.values().toList(), modifier, selected, onBack, onSelect) }
}

/** Height in cm (150..250); no value yet starts at 170. */
object HeightPickerKt {
    /**
     * selected ?: 170 picks the starting value: null shows 170, and a stored 182 shows 182. The
     * stepper gets 150..250 and the unit cm, and onSelect receives a plain Int.
     */
    fun HeightPicker(changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, composer: Composer, modifier: Modifier?, selected: Int?, onBack: () -> Unit, onSelect: (Int) -> Unit, @Suppress("UNUSED_PARAMETER") compact: Boolean) =
        run(composer, changed) { Step(modifier, onBack) { NumberStepper("Height", selected ?: 170, 150..250, "cm", true, onSelect) } }
}

/** Weight in kg (30..200); no value yet starts at 70. */
object WeightPickerKt {
    /**
     * Shaped like the height step: null starts at 70, with the range 30..200 and the unit kg.
     */
    fun WeightPicker(changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, composer: Composer, modifier: Modifier?, selected: Int?, onBack: () -> Unit, onSelect: (Int) -> Unit, @Suppress("UNUSED_PARAMETER") compact: Boolean) =
        run(composer, changed) { Step(modifier, onBack) { NumberStepper("Weight", selected ?: 70, 30..200, "kg", true, onSelect) } }
}
