/*
 * Captures every argument of CarouselComposables.alignedContainer so the call can be made again
 * with only a Composer: invoke passes the stored modifier, enabled flag, item height in dp,
 * content and default mask back unchanged.
 */
package app.picker;

import app.ui2.CarouselComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerContentLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> $content;
    public final boolean $enabled;
    public final float $itemHeightDp;
    public final int $$changed;
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;

    public PickerContentLambda(androidx.compose.ui.Modifier modifier, boolean z8, float f6, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2, int i9, int i10) {
        this.$modifier = modifier;
        this.$enabled = z8;
        this.$itemHeightDp = f6;
        this.$content = function2;
        this.$$changed = i9;
        this.$$default = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        // The Integer argument is ignored; the stored changed mask gets its lowest bit set before
        // K0.b_2.E receives it, so 0 becomes 1 and 6 becomes 7.
        CarouselComposables.alignedContainer(this.$modifier, this.$enabled, this.$itemHeightDp, this.$content, composer, K0.b_2.E(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
