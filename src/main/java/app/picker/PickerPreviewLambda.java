/*
 * Calls RangePickerKt.TickLabel again for a captured index and enabled flag whenever it is invoked
 * with a Composer.
 */
package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerPreviewLambda implements Function2 {
    public final int $itemIndex;
    public final boolean $enabled;
    public final int $$changed;

    /**
     * Arguments arrive as index, changed mask, enabled, which is not TickLabel's order.
     */
    public PickerPreviewLambda(int i8, int i9, boolean z8) {
        this.$itemIndex = i8;
        this.$enabled = z8;
        this.$$changed = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i8) {
        // The int argument is ignored; the stored mask is sent with bit 0 set, so 4 becomes 5.
        RangePickerKt.TickLabel(this.$itemIndex, this.$enabled, composer, K0.b_2.E(this.$$changed | 1));
    }
}
