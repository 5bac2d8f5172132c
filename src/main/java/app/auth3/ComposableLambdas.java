/*
 * Builds one shared composable lambda at class load, wrapping
 * LoginRedirectLoadingContent.INSTANCE.
 */
package app.auth3;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1764450525, false, LoginRedirectLoadingContent.INSTANCE);
    }
}
