/*
 * Shared no-op composable body that emits no UI.
 */
package app.sizing;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableLambda implements Function2 {
    public static final SkippableLambda INSTANCE = new SkippableLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only bits in 11 matter. A flag of 2 with a skipping composer jumps to the group end, and
        // 3 (3 & 11 == 3) falls through doing nothing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
