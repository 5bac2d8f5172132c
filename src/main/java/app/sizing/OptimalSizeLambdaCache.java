package app.sizing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared instance, built once when the class is loaded.
 */
public abstract class OptimalSizeLambdaCache {
    // 1612707525 is the key of the cached composable lambda
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1612707525, false, SkippableLambda.INSTANCE);

}
