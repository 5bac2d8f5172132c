package activity.main.coroutines;

import app.theme.CompleteColor;

import app.ui2.ColorBoxUtils;

import app.picker.AppBarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps content in ColorBoxUtils.ColoredContainer through AppBarLambda variant 1, using
 * stateHolder and enabled.
 */
public final class ThemedContentLambda implements Function2 {

    public final CompleteColor stateHolder;
    public final boolean enabled;
    public final S0.c_2 content;

    public ThemedContentLambda(CompleteColor completeColor, boolean enabled, S0.c_2 composableLambda) {
        this.stateHolder = completeColor;
        this.enabled = enabled;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        K0.o composer = (K0.o) p0;
        int changed = ((Number) p1).intValue();
        // With change bits equal to 2 and composer.y() true, nothing is drawn and only
        // composer.O() runs.
        if ((changed & 11) != 2 || !composer.y()) {
            ColorBoxUtils.ColoredContainer(this.stateHolder, this.enabled, S0.i_2.e(-24209043, new AppBarLambda(this.content, 1), composer), composer, 384);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
