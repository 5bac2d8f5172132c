package app.reviews2;

import androidx.compose.runtime.Composer;
import K0.b_2;
import androidx.compose.ui.Modifier;

import app.ui2.ProductComposeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapts RatingSummary to a Function2 over a Composer and an int, replaying the captured modifier,
 * amount and optional Long. The int argument is unboxed and ignored, and RatingSummary receives no
 * second flag word.
 */
public final class TimedComposable implements Function2 {
    public final double $amount;
    public final int $changed;
    public final Long $pageInfo;
    public final Modifier $reviewChoice;

    public TimedComposable(Modifier modifier, double d, Long l, int i) {
        this.$reviewChoice = modifier;
        this.$amount = d;
        this.$pageInfo = l;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the captured flags is forced on before b_2.E, so a value of 0 is passed as 1.
        ProductComposeKtKt.RatingSummary(this.$reviewChoice, this.$amount, this.$pageInfo, composer, b_2.E(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
