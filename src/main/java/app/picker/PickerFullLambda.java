/*
 * Stores all fifteen arguments of CarouselComposables.carousel so the call can be repeated with
 * just a Composer. The generic invoke unboxes its int and hands off to the typed invoke, which
 * passes every captured value through in carousel's own parameter order.
 */
package app.picker;

import app.ui2.CarouselComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerFullLambda implements Function2 {
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> $bottomOverlay;
    public final kotlin.jvm.functions.Function4 $centerContent;
    public final int $$changed;
    public final int $$changed1;
    public final kotlin.jvm.functions.Function4 $content;
    public final boolean $enabled;
    public final boolean $isVisible;
    public final boolean $isWrap;
    public final float $itemHeight;
    public final int $itemIndex;
    public final androidx.compose.ui.Modifier $modifier;
    public final ScrollController $state;
    public final int $unfocusedCount;
    public final Function1<? super Integer, Unit> $updatedOnItemIndexChanged;
    public final int $visibleCount;

    /**
     * Constructor order matches carousel's: function2 becomes the bottom overlay, the first
     * Function4 the center content and the second the item content; the last three ints are the
     * two changed masks and then the unfocused count.
     */
    public PickerFullLambda(androidx.compose.ui.Modifier modifier, int i8, ScrollController scrollController, Function1<? super Integer, Unit> function1, float f6, int i9, boolean z8, boolean z9, boolean z10, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2, kotlin.jvm.functions.Function4 pickerComposable, kotlin.jvm.functions.Function4 pickerComposable2, int i10, int i11, int i12) {
        this.$modifier = modifier;
        this.$itemIndex = i8;
        this.$state = scrollController;
        this.$updatedOnItemIndexChanged = function1;
        this.$itemHeight = f6;
        this.$visibleCount = i9;
        this.$enabled = z8;
        this.$isVisible = z9;
        this.$isWrap = z10;
        this.$bottomOverlay = function2;
        this.$centerContent = pickerComposable;
        this.$content = pickerComposable2;
        this.$$changed = i10;
        this.$$changed1 = i11;
        this.$unfocusedCount = i12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj2 to Number means a null or non-number argument throws before carousel runs.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i8) {
        // Only the first mask gets its lowest bit forced on before K0.b_2.E, for example 8 becomes
        // 9; the second mask goes through as stored, and the int argument i8 is not used here.
        CarouselComposables.carousel(this.$modifier, this.$itemIndex, this.$state, this.$updatedOnItemIndexChanged, this.$itemHeight, this.$visibleCount, this.$enabled, this.$isVisible, this.$isWrap, this.$bottomOverlay, this.$centerContent, this.$content, composer, K0.b_2.E(this.$$changed | 1), K0.b_2.E(this.$$changed1), this.$unfocusedCount);
    }
}
