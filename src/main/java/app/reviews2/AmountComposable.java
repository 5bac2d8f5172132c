/*
 * Adapts RatingScoreText to a Function2 that takes a Composer and an int, replaying the captured
 * amount and modifier. The int argument is unboxed and then ignored, and the captured flags always
 * go through b_2.E with bit 0 set.
 */
package app.reviews2;

import androidx.compose.runtime.Composer;
import K0.b_2;
import androidx.compose.ui.Modifier;

import app.ui2.ProductComposeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountComposable implements Function2 {
    public final double $amount;
    public final int $changed;
    public final Modifier $reviewChoice;

    public AmountComposable(double d, Modifier modifier, int i) {
        this.$amount = d;
        this.$reviewChoice = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on, so a captured value of 4 is passed to b_2.E as 5. The trailing 0 is
        // a constant.
        ProductComposeKtKt.RatingScoreText(this.$amount, this.$reviewChoice, composer, b_2.E(this.$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
