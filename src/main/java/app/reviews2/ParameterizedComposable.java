/*
 * Adapts RatingWithCount to a Function2 over a Composer and an int, replaying the captured amount,
 * optional Long, modifier and two flag words. The int argument is unboxed and discarded.
 */
package app.reviews2;

import androidx.compose.runtime.Composer;
import K0.b_2;
import androidx.compose.ui.Modifier;

import app.ui2.ProductComposeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final double $amount;
    public final int $changed;
    public final int $changed1;
    public final Long $pageInfo;
    public final Modifier $reviewChoice;

    public ParameterizedComposable(double d, Long l, Modifier modifier, int i, int i2) {
        this.$amount = d;
        this.$pageInfo = l;
        this.$reviewChoice = modifier;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word is changed: bit 0 is forced on before b_2.E, so 2 becomes 3.
        // $changed1 is passed through exactly as captured.
        ProductComposeKtKt.RatingWithCount(this.$amount, this.$pageInfo, this.$reviewChoice, composer, b_2.E(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
