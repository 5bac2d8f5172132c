/*
 * Holds one shared, untracked composable lambda, keyed by a fixed number, wrapping
 * SkippableLambda.
 */
package app.compose2;

public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-443952041, false, SkippableLambda.INSTANCE);
}
