/*
 * Builds two ComposableLambda wrappers once, during class initialization, around the shared
 * SwitchLambda instances, so callers reuse the same objects instead of creating new ones.
 */
package app.image;

public abstract class LambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryLambda;

    static {
        // Reading SwitchLambda.contentLambda first initializes SwitchLambda, so its static
        // instances exist before they are wrapped.
        SwitchLambda contentLambda = SwitchLambda.contentLambda;
        primaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(836381587, false, contentLambda);
        SwitchLambda previewLambda = SwitchLambda.previewLambda;
        secondaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-335544097, false, previewLambda);
    }
}
