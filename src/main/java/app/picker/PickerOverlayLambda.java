/*
 * Packs two composable bodies into one Function2, chosen by $r8$classId, which each constructor
 * fixes. Mode 0 calls a Function4 item renderer with a WheelPickerState and the index. Mode 1
 * draws a small label whose color pair depends on a Boolean MutableState and on whether the index
 * is 0. Both modes share the fields, so $unit and $selectedTextColor hold different types in each.
 */
package app.picker;

import app.theme.ColorToken;
import app.theme.CompleteColor;
import app.theme.Dimens;

import app.ui.text.LoweredTextComponents;

import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerOverlayLambda implements Function2 {
    public final Object $selectedTextColor;
    public final Object $unit;
    public final int $itemIndex;
    public final int $r8$classId;

    /**
     * Mode 0: the Function4 goes in $unit and the WheelPickerState in $selectedTextColor.
     */
    public PickerOverlayLambda(kotlin.jvm.functions.Function4 pickerComposable, WheelPickerState wheelPickerState, int i8) {
        this.$r8$classId = 0;
        this.$unit = pickerComposable;
        this.$selectedTextColor = wheelPickerState;
        this.$itemIndex = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.$selectedTextColor;
        int i8 = this.$itemIndex;
        Object obj4 = this.$unit;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Mask 11 keeps bits 0, 1 and 3: a mask of 2 or 6 gives 2 and allows skipping,
                // while 3 or 10 forces the renderer call with the index boxed and mask 8.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((kotlin.jvm.functions.Function4) obj4).invoke((WheelPickerState) obj3, Integer.valueOf(i8), composer, 8);
                }
                return Unit.INSTANCE;
            // Mode 1: $unit must hold a MutableState of Boolean and $selectedTextColor the label
            // String, or the casts below throw.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Same skip test as mode 0. When it runs, index 2 keeps the default pair even
                // while the state is true, and index 0 with the state false does too.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    int i9 = DebugActivity.defaultFlag;
                    // The first item takes the selected colors while the state is set
                    LoweredTextComponents.renderLabelSmall(0, 0, 0, 0, 0, 504, null, composer2, ((Boolean) ((androidx.compose.runtime.MutableState) obj4).getValue()).booleanValue() && i8 == 0 ? new CompleteColor(ColorToken.selectedColor(), ColorToken.selectedColorVariant()) : new CompleteColor(ColorToken.defaultColor(), ColorToken.defaultColorVariant()), androidx.compose.foundation.layout.a_2.o(W0.n.b, Dimens.horizontalPadding(), 0.0f, 2), (String) obj3, null);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1: the MutableState goes in $unit and the label text in $selectedTextColor.
     */
    public PickerOverlayLambda(int i8, androidx.compose.runtime.MutableState mutableState, String str) {
        this.$r8$classId = 1;
        this.$itemIndex = i8;
        this.$unit = mutableState;
        this.$selectedTextColor = str;
    }
}
