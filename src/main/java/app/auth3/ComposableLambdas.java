package app.auth3;

public abstract class ComposableLambdas {
    public static final compose.ComposableLambda lambda;

    static {
        // Built once at class load and shared by every reader of lambda.
        lambda = new compose.ComposableLambda(1764450525, LoginRedirectLoadingContent.instance, false);
    }
}
