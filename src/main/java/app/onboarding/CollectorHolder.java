/*
 * Holds one shared ComposableLambda, created once at class load, that wraps
 * SnackbarHostLambda.INSTANCE under a fixed key and is untracked.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CollectorHolder {
    public static final ComposableLambda collector = ComposableLambdaKt.composableLambdaInstance(1435800361, false, SnackbarHostLambda.INSTANCE);
}
