/*
 * Builds the content for one int value: it calls CarouselComposables.carouselContent with the
 * captured picker settings and that value. When wrapping is on and the value differs from
 * $unfocusedCount, it also remembers an UnfocusedCountLogEffect and hands it, keyed on both
 * numbers, to K0.b_2.h. Whether the work is skipped depends on the changed-mask bits and the
 * composer's skipping state.
 */
package app.picker;

import app.ui2.CarouselComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerLayoutLambda implements kotlin.jvm.functions.Function3 {
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> $bottomOverlay;
    public final kotlin.jvm.functions.Function4 $centerContent;
    public final kotlin.jvm.functions.Function4 $content;
    public final boolean $enabled;
    public final boolean $isVisible;
    public final boolean $isWrap;
    public final float $itemHeight;
    public final int $itemIndex;
    public final ScrollController $state;
    public final int $unfocusedCount;
    public final Function1<? super Integer, Unit> $updatedOnItemIndexChanged;

    public PickerLayoutLambda(int i8, ScrollController scrollController, Function1<? super Integer, Unit> function1, float f6, boolean z8, boolean z9, boolean z10, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2, kotlin.jvm.functions.Function4 pickerComposable, kotlin.jvm.functions.Function4 pickerComposable2, int i9) {
        this.$itemIndex = i8;
        this.$state = scrollController;
        this.$updatedOnItemIndexChanged = function1;
        this.$itemHeight = f6;
        this.$enabled = z8;
        this.$isVisible = z9;
        this.$isWrap = z10;
        this.$bottomOverlay = function2;
        this.$centerContent = pickerComposable;
        this.$content = pickerComposable2;
        this.$unfocusedCount = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke(((Number) obj).intValue(), (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i8, androidx.compose.runtime.Composer composer, int i9) {
        // Bits 1 to 3 of i9 describe i8; when they are all 0, the composer is asked, and 4
        // (changed) or 2 (same) is stored there.
        if ((i9 & 14) == 0) {
            i9 |= composer.changed(i8) ? 4 : 2;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. For example, i9 = 16 with i8 unchanged becomes 18
        // and can skip, while a changed i8 gives 20, and 20 & 91 = 16, so the body runs.
        if ((i9 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The shift moves bits 1 to 3 of i9 to bits 16 to 18, and 512 is added; for example, i9 =
        // 20 gives 131072 | 512 = 131584.
        CarouselComposables.carouselContent(this.$itemIndex, this.$state, this.$updatedOnItemIndexChanged, this.$itemHeight, i8, this.$enabled, this.$isVisible, this.$isWrap, this.$bottomOverlay, this.$centerContent, this.$content, composer, ((i9 << 15) & 458752) | 512, 0);
        if (this.$isWrap && this.$unfocusedCount != i8) {
            int i10 = this.$unfocusedCount;
            composer.startReplaceGroup(37378735);
            // The effect is rebuilt when $unfocusedCount changed or bits 1 to 3 of i9 equal 4 (i8
            // changed), or when the remembered slot still holds K0.k_2.a; otherwise the stored
            // instance is reused.
            boolean fChanged = composer.changed(this.$unfocusedCount) | ((i9 & 14) == 4);
            Object objI = composer.rememberedValue();
            if (fChanged || objI == K0.k_2.a) {
                objI = new UnfocusedCountLogEffect(this.$unfocusedCount, i8, null);
                composer.updateRememberedValue(objI);
            }
            composer.endReplaceGroup();
            // With $isWrap true, $unfocusedCount 3 and i8 5, the effect built here would log
            // "unfocusedCount 3 -> 5".
            K0.b_2.h(Integer.valueOf(i10), Integer.valueOf(i8), (Function2) objI, composer);
        }
    }
}
