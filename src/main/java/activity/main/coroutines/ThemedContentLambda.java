/*
 * Composable body that wraps the given content in AppBarLambda and draws it inside
 * ColorBoxUtils.ColoredContainer, colored by the stored CompleteColor and using the stored enabled
 * flag.
 */
package activity.main.coroutines;

import app.theme.CompleteColor;

import app.ui2.ColorBoxUtils;

import app.picker.AppBarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {

    /**
     * Holds the CompleteColor passed as the first constructor argument, whatever the field is
     * called, and passes it unchanged to ColoredContainer.
     */
    public final CompleteColor stateHolder;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ThemedContentLambda(CompleteColor completeColor, boolean enabled, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.stateHolder = completeColor;
        this.enabled = enabled;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = ((Number) p1).intValue();
        // With change bits equal to 2 and composer.getSkipping() true, nothing is drawn and only
        // composer.skipToGroupEnd() runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The content is wrapped as AppBarLambda with variant 1 and registered with the
            // composer through S0.i_2.e before it becomes the container's body.
            ColorBoxUtils.INSTANCE.ColoredContainer(this.stateHolder, this.enabled, (kotlin.jvm.functions.Function3) S0.i_2.e(-24209043, new AppBarLambda(this.content, 1), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
