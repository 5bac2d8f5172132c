/*
 * Composable body that emits nothing and returns Unit. Changed flags of 2 give 2 & 11 = 2, so a
 * skipping composer jumps to the group end; flags of 3 give 3 and never skip.
 */
package app.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableLambda implements Function2 {
    public static final SkippableLambda INSTANCE = new SkippableLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Nothing changed and the composer may skip: jump past this group.
        if ((((Number) num).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
