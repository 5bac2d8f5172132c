package app.onboarding;

import composable.ComposableLambda;

public abstract class CollectorHolder {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final ComposableLambda collector = new ComposableLambda(1435800361, SnackbarHostLambda.INSTANCE, false);
}
