/*
 * Composable content in two forms chosen by kind. Kind 0 draws a top-padded range picker with a
 * remembered label, and any other kind draws a focusable text field with a remembered change
 * callback. Each branch skips its whole body when the changed flags and the composer allow it, and
 * payload, index, extra and callback change type with kind.
 */
package app.onboarding.steps;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaHolder;

import androidx.compose.runtime.Composer;
import composer.ComposerCompanion;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import modifier.Modifier;

import picker.FocusLambda;
import app.picker.RangePickerKt;
import picker.ValueChangeLambda;

import textfield.KeyboardOptions;

import androidx.compose.ui.text.input.TextFieldValue;

import app.theme.Dimens;

import app.ui2.FileTelemetryUtilsKt;
import app.ui2.FormatUtils;

public final class UiContentLambda implements Function2 {
    public final boolean enabled;
    /**
     * Set to 0 by the range picker constructor and to 1 by the text field one; invoke treats any
     * non-zero value as the text field.
     */
    public final int kind;
    public final Object payload;
    public final int index;
    public final Object extra;
    public final Function1 callback;

    /**
     * Text field form: payload is the FocusRequester, extra is the current TextFieldValue, and
     * index feeds the formatted string.
     */
    public UiContentLambda(FocusRequester focusRequester, int i, TextFieldValue textFieldValue, Function1 function1, boolean z) {
        this.kind = 1;
        this.payload = focusRequester;
        this.index = i;
        this.extra = textFieldValue;
        this.callback = function1;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the changed flags masked with 11 give 2 and the composer is skipping,
                // skipToGroupEnd keeps the previous output.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.q(Modifier.INSTANCE, 0.0f, Dimens.topPadding(), 0.0f, 0.0f, 13);
                boolean z = this.enabled;
                ComposableLambda label = ComposableLambdaHolder.remember(-2066339234, new LabelContent(z), composer);
                // The picker gets the negation of enabled, while the label is built from enabled
                // itself.
                RangePickerKt.rangePicker(paddedModifier, (IntRange) this.payload, this.index, (String) this.extra, label, !z, this.callback, composer, 24640);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Attaches the FocusRequester first, then chains FocusLambda callbacks built with
                // 28 and 29.
                androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.ui.focus.a_2.c(androidx.compose.ui.focus.a_2.a(Modifier.INSTANCE,
                        (FocusRequester) this.payload), new FocusLambda(28)), new FocusLambda(29));
                KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 3, 0, Boolean.TRUE, 91);
                Object[] objArr = new Object[1];
                int i = this.index;
                // The format argument is index minus 33; for example, index 40 gives 7.
                objArr[0] = i - 33;
                String str = FormatUtils.INSTANCE.getStringResourceWithArgs(2131886763, objArr, composer2, 0);
                boolean z2 = this.enabled;
                // This group and endReplaceGroup must stay paired so the composer's slots line up
                // on each recomposition.
                composer2.startReplaceGroup(939380358);
                Function1 function1 = this.callback;
                boolean changed = composer2.changed(function1);
                Object remembered = composer2.rememberedValue();
                // A new ValueChangeLambda is built only when the callback changed or the slot is
                // still empty, so otherwise recompositions reuse the earlier instance with its
                // captured index.
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = new ValueChangeLambda(i, function1);
                    composer2.updateRememberedValue(remembered);
                }
                Function1 function12 = (Function1) remembered;
                composer2.endReplaceGroup();
                // The last mask (7954296) leaves each argument passed as null, false or 0 to its default.
                FileTelemetryUtilsKt.TextFieldContent((TextFieldValue) this.extra, function12, focusModifier, false, false, null, null, str, null, null, null, null, null, z2, null, keyboardOptions.getOptions(), null, true, 1, 0, null, null, null, composer2, 0, 113442816, 0, 7954296);
                return Unit.INSTANCE;
        }
    }

    /**
     * Range picker form: payload is the IntRange and extra is the String handed to the picker.
     */
    public UiContentLambda(boolean z, IntRange intRange, int i, String str, Function1 function1) {
        this.kind = 0;
        this.enabled = z;
        this.payload = intRange;
        this.index = i;
        this.extra = str;
        this.callback = function1;
    }
}
