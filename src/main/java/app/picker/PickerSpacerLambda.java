/*
 * Calls SearchScreenKt.themedBackground again with a stored modifier, width, color and changed
 * mask each time it is invoked with a Composer.
 */
package app.picker;

import app.ui2.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerSpacerLambda implements Function2 {
    /**
     * The color is kept as a long and passed through unchanged.
     */
    public final long $color;
    public final androidx.compose.ui.Modifier $modifier;
    public final float $width;
    public final int $$changed;

    public PickerSpacerLambda(androidx.compose.ui.Modifier modifier, float f6, long j, int i8) {
        this.$modifier = modifier;
        this.$width = f6;
        this.$color = j;
        this.$$changed = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i8) {
        // The incoming int is unused; only the stored mask, with bit 0 forced on, reaches
        // themedBackground, so 2 becomes 3.
        SearchScreenKt.themedBackground(this.$modifier, this.$width, this.$color, composer, K0.b_2.E(this.$$changed | 1));
    }
}
