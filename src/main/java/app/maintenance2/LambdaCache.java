package app.maintenance2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared instance, built once when the class is loaded.
 */
public abstract class LambdaCache {
    // 681194493 is the key of the cached composable lambda
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(681194493, false, SkippableLambda.INSTANCE);
}
