/*
 * Builds two composable lambda instances at class load from the two screen content singletons.
 * Only the first is kept, in a public static field.
 */
package composeui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1158930731, false, ScreenContentLambda.INSTANCE);

    static {
        // The second lambda is built but not kept
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1307368544, false, ScreenContentLambdaB.INSTANCE);
    }
}
